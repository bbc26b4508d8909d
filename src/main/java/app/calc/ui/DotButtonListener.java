/*
 * Handles the decimal point key: each click passes "." to MainActivity.appendInput for the
 * activity this listener holds.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class DotButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public DotButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.appendInput(activity, ".");
    }
}
