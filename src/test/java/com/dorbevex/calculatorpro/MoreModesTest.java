/*
 * Tests the screens offered under the more-modes menu: age, BMI in metric and imperial units,
 * calendar, and compound interest, plus the background colour chosen in settings. Each screen is
 * opened the way a user reaches it, through Screens, and is checked by the text or colour it
 * shows. Date pickers are driven by setting the dialog's date and pressing its positive button,
 * after which the main looper has to run so that the picked value lands. BMI is checked both
 * through the calculate button and by calling displayBMI directly at each band limit.
 */
package com.dorbevex.calculatorpro;

import static com.dorbevex.calculatorpro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreModesTest {

    private static MoremodsActivity moreModes() {
        // Reached from the main menu's more-modes item.
        return Screens.fromMenu(Screens.main(), R.id.moremode, MoremodsActivity.class);
    }

    private static String text(Activity activity, int id) {
        // Reads any TextView as plain text, buttons included.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void pickDate(Activity activity, int buttonId, int year, int month, int day) {
        tap(activity, buttonId);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 0 is the first month and 2 is the third.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's listener only runs once the main looper has been idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ageBetweenTwoPickedDates() {
        AgecalculatorActivity age = Screens.open(moreModes(), R.id.age, AgecalculatorActivity.class);
        pickDate(age, R.id.btn_birth, 2000, 0, 1);
        pickDate(age, R.id.btn_today, 2000, 2, 15);
        // The birth button then shows the picked day, with the month counted from one.
        assertEquals("1/1/2000", text(age, R.id.btn_birth));
        tap(age, R.id.calculateage);
        String result = text(age, R.id.tv_age);
        // The span is 31 + 29 + 14 = 74 days because February has 29 days in a leap year; the
        // result reads 0 years, 2 months and 14 days, then 10 whole weeks, and ends with the day
        // count.
        assertTrue(result, result.startsWith("0 Year2 Month14 Day 10 Weeks"));
        assertTrue(result, result.endsWith("74 Days"));

        pickDate(age, R.id.btn_birth, 1950, 0, 1);
        pickDate(age, R.id.btn_today, 2020, 0, 1);
        tap(age, R.id.calculateage);
        // Seventy years containing 17 leap days come to 70 × 365 + 17 = 25,567 days, and 25,567 ×
        // 86,400 = 2,208,988,800 seconds.
        assertTrue(text(age, R.id.tv_age), text(age, R.id.tv_age).contains("\n2208988800 seconds\n"));

        pickDate(age, R.id.btn_birth, 2021, 0, 1);
        tap(age, R.id.calculateage);
        // A birth date after the end date produces a toast instead of a result.
        assertEquals("Birth date should not be more than Today date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bmiMetricAndImperial() {
        Bmi_calculatorActivity bmi = Screens.open(moreModes(), R.id.bmi, Bmi_calculatorActivity.class);
        bmi.height.setText("175");
        bmi.weight.setText("70");
        clickCalculate(bmi);
        // Metric BMI is weight over height in metres squared: 70 / 1.75² = 22.857…, which falls in
        // the Normal band.
        assertTrue(bmi.result.getText().toString().startsWith("22.857"));
        assertTrue(bmi.result.getText().toString().endsWith("Normal"));
        bmi.height.setText(".");
        clickCalculate(bmi);
        // With a height of just ".", the test only requires that the result still ends in Normal.
        assertTrue(bmi.result.getText().toString().endsWith("Normal"));

        // ImperialActivity is passed to clickCalculate, so it is a Bmi_calculatorActivity with the
        // same fields and button.
        ImperialActivity imperial = Screens.open(bmi, R.id.Imperial, ImperialActivity.class);
        imperial.height.setText("69");
        imperial.weight.setText("200");
        clickCalculate(imperial);
        // This matches the usual imperial formula, 703 × 200 / 69² = 140,600 / 4,761 ≈ 29.53,
        // which falls in the Overweight band.
        assertTrue(imperial.result.getText().toString().startsWith("29.53"));
        assertTrue(imperial.result.getText().toString().endsWith("Overweight"));
    }

    /** The calculate button, which the layout joins to calculateBMI through android:onClick. */
    private static void clickCalculate(Bmi_calculatorActivity bmi) {
        ViewGroup form = (ViewGroup) bmi.weight.getParent();
        // Depends on layout order: the weight field and the button share a parent, with the button
        // placed directly after the field.
        form.getChildAt(form.indexOfChild(bmi.weight) + 1).performClick();
    }

    @Test
    public void bmiBandEdges() {
        Bmi_calculatorActivity bmi = Screens.open(moreModes(), R.id.bmi, Bmi_calculatorActivity.class);
        // Each value sits on a band limit or just past one, and the entry at the same index in
        // bands names its expected band.
        float[] values = {15f, 15.01f, 16f, 18.5f, 18.51f, 25f, 25.01f, 30f, 35f, 40f, 40.01f, Float.NaN};
        int[] bands = {R.string.very_severely_underweight, R.string.severely_underweight, R.string.severely_underweight,
                R.string.underweight, R.string.normal, R.string.normal, R.string.overweight, R.string.overweight,
                R.string.obese_class_i, R.string.obese_class_ii, R.string.obese_class_iii, R.string.obese_class_iii};
        for (int i = 0; i < values.length; i++) {
            bmi.displayBMI(values[i]);
            // The result text is the value, a blank line, then the band's string; NaN is expected
            // in the top band, the same as 40.01.
            assertEquals(values[i] + "\n\n" + bmi.getString(bands[i]), bmi.result.getText().toString());
        }
    }

    @Test
    public void calendarAndItsBackButton() {
        AdvancedActivity calendar = Screens.open(moreModes(), R.id.calendar, AdvancedActivity.class);
        // The calendar starts on a set date, so its time in milliseconds is positive.
        assertTrue(calendar.calendarView.getDate() > 0);
        Screens.open(calendar, R.id.backcalender, MoremodsActivity.class);
        // Its back button opens more modes again and finishes the calendar.
        assertTrue(calendar.isFinishing());
    }

    @Test
    public void compoundInterest() {
        InterestActivity interest = Screens.open(moreModes(), R.id.interest, InterestActivity.class);
        CompoundInterest compound = Screens.open(interest, R.id.compound, CompoundInterest.class);
        compound.txtP.setText("1000");
        compound.txtR.setText("10");
        tap(compound, R.id.btnCalculate);
        // With the time field empty, the calculation is refused with a toast.
        assertEquals("Please enter valid inputs.", ShadowToast.getTextOfLatestToast());
        compound.txtT.setText("2");
        tap(compound, R.id.btnCalculate);
        // 1000 at 10% over 2 periods gives 1000 × 1.1² = 1210, shown with two decimals.
        assertEquals("1210.00", compound.txtOutput.getText().toString());
        tap(compound, R.id.btnClear);
        // The concatenation is empty only if all three inputs and the output were cleared.
        assertEquals("", compound.txtP.getText().toString() + compound.txtR.getText() + compound.txtT.getText() + compound.txtOutput.getText());
    }

    @Test
    public void chosenBackgroundShowsOnTheNextScreen() {
        SettingsActivity settings = Screens.fromMenu(Screens.main(), R.id.settingsforactivity, SettingsActivity.class);
        tap(settings, R.id.blueback);
        // Pressing back in settings starts the main screen, which Screens.next then builds from
        // that intent.
        settings.onBackPressed();
        MainActivity main = Screens.next(settings, MainActivity.class);
        // The blue choice appears on the main screen's content root.
        assertEquals(Color.BLUE, ((ColorDrawable) main.findViewById(android.R.id.content).getBackground()).getColor());
        Bmi_calculatorActivity bmi = Screens.open(Screens.fromMenu(main, R.id.moremode, MoremodsActivity.class), R.id.bmi, Bmi_calculatorActivity.class);
        // The same colour still applies two screens further on, on the root of the BMI screen.
        assertEquals(Color.BLUE, ((ColorDrawable) bmi.findViewById(R.id.activitybmical).getBackground()).getColor());
    }
}
