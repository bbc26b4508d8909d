/*
 * Drives the basic calculator screen through real key taps under Robolectric and reads back its
 * result, calculation and history views. Each test builds a fresh screen through Screens, taps
 * buttons by id, then compares the text shown, so the expected strings fix the number formatting
 * as well as the arithmetic. The history test lays out the list, selects and deletes rows, and
 * then recreates the activity to check what survives. The last test checks which screen each menu
 * item starts.
 */
package com.dorbevex.calculatorpro;

import static com.dorbevex.calculatorpro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calc.ui.HistoryItem;

import com.dorbevex.calculatorpro.Maths.MathsModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads the large result line as plain text.
     */
    private static String answer(MainActivity main) {
        return main.answerTextView.getText().toString();
    }

    @Test
    public void entryKeysBuildTheNumber() {
        MainActivity main = Screens.main();
        tap(main, R.id.one, R.id.two, R.id.point, R.id.five);
        assertEquals("12.5", answer(main));
        tap(main, R.id.plusMinus);
        assertEquals("-12.5", answer(main));
        // Toggling the sign back gives 12.5 again, and backspace then drops only the last
        // character, leaving the point.
        tap(main, R.id.plusMinus, R.id.backspace);
        assertEquals("12.", answer(main));
        tap(main, R.id.clear);
        assertEquals("0", answer(main));
        // Clear resets the display to "0", and the next digit replaces that zero instead of being
        // appended to it.
        tap(main, R.id.seven);
        assertEquals("7", answer(main));
    }

    @Test
    public void operatorsComputeWithTheNumberEntered() {
        MainActivity main = Screens.main();
        tap(main, R.id.one, R.id.two, R.id.three, R.id.four, R.id.multiply, R.id.one, R.id.zero, R.id.zero, R.id.zero, R.id.equals);
        // Results get two decimals and comma groups, so 1234 × 1000 = 1234000 shows as
        // 1,234,000.00, and the calculation line shows the same string.
        assertEquals("1,234,000.00", answer(main));
        assertEquals("1,234,000.00", main.calculationText.getText().toString());
        tap(main, R.id.clear, R.id.seven, R.id.minus, R.id.nine, R.id.equals);
        assertEquals("-2.00", answer(main));
        tap(main, R.id.clear, R.id.nine, R.id.divide, R.id.four, R.id.equals);
        assertEquals("2.25", answer(main));
        tap(main, R.id.clear, R.id.two, R.id.exponent, R.id.one, R.id.zero, R.id.equals);
        // The exponent key raises the first operand to the second: 2 to the 10th is 1024.
        assertEquals("1,024.00", answer(main));
        // A result carries on as the next first operand.
        tap(main, R.id.add, R.id.one, R.id.equals);
        assertEquals("1,025.00", answer(main));
        // With nothing pending, equals changes nothing.
        tap(main, R.id.equals);
        assertEquals("1,025.00", answer(main));
    }

    @Test
    public void functionsApplyToTheFirstOperand() {
        MainActivity main = Screens.main();
        tap(main, R.id.zero, R.id.cos, R.id.equals);
        // cos acts on the operand already typed: cos 0 = 1.
        assertEquals("1.00", answer(main));
        tap(main, R.id.clear, R.id.two, R.id.pi, R.id.equals);
        // pi multiplies the typed operand: 2 × 3.14159… ≈ 6.283, rounded to 6.28.
        assertEquals("6.28", answer(main));
        assertEquals("6.28", main.calculationText.getText().toString());
    }

    @Test
    public void thousandsSeparatorsKeepSignAndDecimals() {
        MainActivity main = Screens.main();
        // Only the whole part is grouped; the sign and any decimals stay as given, so "-1234.5"
        // keeps its one decimal place.
        assertEquals("1,234,567.50", main.addThousandsSeparators("1234567.50"));
        assertEquals("-1,234.5", main.addThousandsSeparators("-1234.5"));
        assertEquals("999", main.addThousandsSeparators("999"));
        assertEquals("1,000", main.addThousandsSeparators("1000"));
        // Input with no digits passes through unchanged.
        assertEquals("NaN", main.addThousandsSeparators("NaN"));
    }

    private static List<String> results(MainActivity main) {
        List<String> results = new ArrayList<>();
        // Collects each history entry's result in historyList order, oldest first.
        for (HistoryItem item : main.historyList) results.add(item.number);
        return results;
    }

    @Test
    public void historyIsShownHighlightedDeletedAndKept() {
        // Built through a controller instead of Screens.main so that the same activity can be
        // recreated at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main, R.id.one, R.id.add, R.id.two, R.id.equals);
        tap(main, R.id.clear, R.id.zero, R.id.cos, R.id.equals);
        assertEquals(List.of("3.00", "1.00"), results(main));

        RecyclerView history = main.findViewById(R.id.history);
        // Robolectric does not lay views out by itself; without measure and layout the list has no
        // child rows to read.
        history.measure(0, 0);
        history.layout(0, 0, 320, 400);
        // The newest entry is the first row even though it is last in historyList, so the rows
        // show the list in reverse order.
        View newest = history.getChildAt(0);
        assertEquals("1.00", ((TextView) newest.findViewById(R.id.textview_number2)).getText().toString());
        assertEquals("cos", ((TextView) newest.findViewById(R.id.textview_operator)).getText().toString());
        newest.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out again after the click lets the rows rebind with the new highlight.
        history.layout(0, 0, 320, 400);
        assertEquals(Color.RED, ((ColorDrawable) history.getChildAt(0).getBackground()).getColor());
        // The row that is not selected keeps the plain gray background.
        assertEquals(Color.parseColor("#dddddd"), ((ColorDrawable) history.getChildAt(1).getBackground()).getColor());

        // The index counts in historyList order, so 0 removes the oldest entry, 3.00.
        main.removeEditText.setText("0");
        tap(main, R.id.delete);
        assertFalse(results(main).contains("3.00"));

        List<String> kept = results(main);
        // recreate destroys the activity and builds a new one, so these checks show that history
        // outlives recreation and that the adapter is refilled from it.
        MainActivity again = controller.recreate().get();
        assertEquals(kept, results(again));
        assertEquals(kept.size(), again.historyAdapter.getItemCount());
    }

    @Test
    public void badDeleteIndexLeavesHistory() {
        MainActivity main = Screens.main();
        tap(main, R.id.four, R.id.sqrt, R.id.equals);
        List<String> before = results(main);
        main.removeEditText.setText("");
        tap(main, R.id.delete);
        assertEquals(before, results(main));
        // With a single entry, 5 is out of range; like the empty index above, it must leave
        // history as it was.
        main.removeEditText.setText("5");
        tap(main, R.id.delete);
        assertEquals(before, results(main));
    }

    @Test
    public void menuOpensTheModes() {
        // Screens.fromMenu asserts the class of the activity that each item starts.
        Screens.fromMenu(Screens.main(), R.id.settingsforactivity, SettingsActivity.class);
        Screens.fromMenu(Screens.main(), R.id.normal, MainActivity.class);
        Screens.fromMenu(Screens.main(), R.id.mathsmode, MathsModeActivity.class);
        MainActivity main = Screens.main();
        Screens.fromMenu(main, R.id.moremode, MoremodsActivity.class);
        // Opening the more-modes screen also finishes the main screen.
        assertTrue(main.isFinishing());
    }
}
