/*
 * Handles the sign toggle button: each click calls MainActivity.toggleSign on the activity given
 * at construction.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class ModeToggleListener implements View.OnClickListener {

    public final MainActivity activity;

    public ModeToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.toggleSign(activity);
    }
}
