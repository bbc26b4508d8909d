/*
 * Runs the speak mode evaluation: each click calls SpeakModeActivity.evaluateFor with the activity
 * this listener holds.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.SpeakModeActivity;

public class SpeakModeListener implements View.OnClickListener {
    public final SpeakModeActivity activity;

    public SpeakModeListener(SpeakModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SpeakModeActivity.evaluateFor(activity);
    }
}
