/*
 * Tests the maths mode's expression calculator and its speaking screen, both reached from the main
 * menu as a user reaches them. Taps build an expression in an editable display, where the cursor
 * position decides where digits go and what backspace and the bracket key do. Evaluation is
 * checked through the display: the operator symbols ÷ and × appear while typing, and a decimal
 * result replaces the expression. Menu items are checked through the intents they start, the
 * toasts and dialogs they show, and the screens they open.
 */
package com.dorbevex.calculatorpro;

import static com.dorbevex.calculatorpro.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.dorbevex.calculatorpro.Maths.MathsModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MathsModeTest {

    /**
     * The maths mode screen is reached through the main menu, not started directly.
     */
    private static MathsModeActivity mathsMode() {
        return Screens.fromMenu(Screens.main(), R.id.mathsmode, MathsModeActivity.class);
    }

    private static AdvancedCal calculator() {
        // The calculator opens from the expression button on the maths mode screen.
        return Screens.open(mathsMode(), R.id.expression, AdvancedCal.class);
    }

    private static String display(AdvancedCal cal) {
        return cal.display.getText().toString();
    }

    @Test
    public void expressionTypedByTapsIsEvaluated() {
        AdvancedCal cal = calculator();
        tap(cal, R.id.six, R.id.divide, R.id.two, R.id.multiply, R.id.three);
        // Operator keys insert the symbols ÷ and × instead of / and *.
        assertEquals("6÷2×3", display(cal));
        tap(cal, R.id.equals);
        // Division and multiplication run left to right: 6 ÷ 2 = 3, then 3 × 3 = 9.0, not 6 ÷ 6 =
        // 1.
        assertEquals("9.0", display(cal));
        tap(cal, R.id.clear, R.id.one, R.id.add, R.id.four, R.id.exponent, R.id.two, R.id.minus, R.id.point, R.id.five, R.id.equals);
        // The exponent binds before addition and subtraction: 4^2 = 16, then 1 + 16 − 0.5 = 16.5,
        // with the leading point read as 0.5.
        assertEquals("16.5", display(cal));
        // Digits go in at the cursor.
        cal.display.setSelection(1);
        tap(cal, R.id.nine);
        // With the cursor after the "1" of "16.5", the nine goes in between the 1 and the 6.
        assertEquals("196.5", display(cal));
    }

    @Test
    public void parenthesesOpenCloseAndBalance() {
        AdvancedCal cal = calculator();
        // The one bracket key opens a bracket at the start of the expression and after an
        // operator.
        tap(cal, R.id.parentheses, R.id.two, R.id.add, R.id.three);
        assertEquals("(2+3", display(cal));
        // After a digit, while an opening bracket is still unmatched, the same key closes it.
        tap(cal, R.id.parentheses);
        assertEquals("(2+3)", display(cal));
        tap(cal, R.id.multiply, R.id.parentheses, R.id.parentheses);
        assertEquals("(2+3)×((", display(cal));
        // (2+3) × ((4)) = 5 × 4 = 20.0; both extra taps close brackets because two were still
        // open.
        tap(cal, R.id.four, R.id.parentheses, R.id.parentheses, R.id.equals);
        assertEquals("20.0", display(cal));
        // With an opening bracket deleted, there is nothing to add and the cursor stays.
        tap(cal, R.id.clear, R.id.parentheses, R.id.two, R.id.parentheses);
        cal.display.setSelection(1);
        tap(cal, R.id.backspace);
        cal.display.setSelection(2);
        tap(cal, R.id.parentheses);
        // After "(" is deleted only "2)" is left, so the bracket key has nothing to close.
        assertEquals("2)", display(cal));
        assertEquals(2, cal.display.getSelectionStart());
    }

    @Test
    public void backspaceDeletesBeforeTheCursor() {
        AdvancedCal cal = calculator();
        tap(cal, R.id.one, R.id.two, R.id.three);
        cal.display.setSelection(0);
        tap(cal, R.id.backspace);
        // Backspace does nothing when no character stands before the cursor.
        assertEquals("123", display(cal));
        cal.display.setSelection(2);
        tap(cal, R.id.backspace);
        // With the cursor after "12", backspace removes the 2 and the cursor moves back by one.
        assertEquals("13", display(cal));
        assertEquals(1, cal.display.getSelectionStart());
    }

    private static String dialogTitle(Dialog dialog) {
        // Reads the title view that AppCompat's alert dialog layout contains.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void menuItemsOpenTheirIntentsAndDialogs() {
        AdvancedCal cal = calculator();
        shadowOf(cal).clickMenuItem(R.id.moreapps);
        Intent view = shadowOf(cal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The more-apps item opens a store web page through a view intent.
        assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/dev"));

        // Without an active network, the for-you item shows a toast about the connection and still
        // opens its dialog.
        shadowOf((ConnectivityManager) cal.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(cal).clickMenuItem(R.id.foryou);
        assertEquals("To see for you please check your internet connection", ShadowToast.getTextOfLatestToast());
        Dialog forYou = ShadowDialog.getLatestDialog();
        assertTrue(forYou.isShowing());
        assertEquals("For You", dialogTitle(forYou));

        shadowOf(cal).clickMenuItem(R.id.privacy);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals("Privacy Policy", dialogTitle(privacy));
        ((androidx.appcompat.app.AlertDialog) privacy).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button dismisses the privacy dialog once the main looper has run.
        assertFalse(privacy.isShowing());

        shadowOf(cal).clickMenuItem(R.id.shareme);
        Intent chooser = shadowOf(cal).getNextStartedActivity();
        // Sharing goes through a chooser whose wrapped intent sends plain text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        shadowOf(cal).clickMenuItem(R.id.aboutme);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("About me", shadowOf(about).getTitle().toString());
        // The about item only shows a dialog and starts no activity.
        assertNull(shadowOf(cal).getNextStartedActivity());

        // Each mode item on the calculator's menu must start the same screen as the matching item
        // on the main menu.
        Screens.fromMenu(calculator(), R.id.settingsforactivity, SettingsActivity.class);
        Screens.fromMenu(calculator(), R.id.normal, MainActivity.class);
        Screens.fromMenu(calculator(), R.id.mathsmode, MathsModeActivity.class);
        Screens.fromMenu(calculator(), R.id.moremode, MoremodsActivity.class);
    }

    @Test
    public void speakModeShowsAndSaysTheValue() {
        SpeakModeActivity speak = Screens.open(mathsMode(), R.id.speakmode, SpeakModeActivity.class);
        // A typed "*" is accepted as multiplication: 2 × (3 + 4) = 14.0.
        speak.expressionText.setText("2*(3+4)");
        tap(speak, R.id.speak);
        assertEquals("14.0", speak.resultText.getText().toString());
        ShadowTextToSpeech tts = shadowOf(speak.textToSpeech);
        assertEquals("14.0", tts.getLastSpokenText());
        // QUEUE_FLUSH drops any speech still queued before this value is spoken.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
    }
}
