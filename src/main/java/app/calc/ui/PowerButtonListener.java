/*
 * Handles the power button by passing "^" to applyOperator and showing "^", the label for which
 * EqualsButtonListener calls computeFunctionResult.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class PowerButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public PowerButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.applyOperator(activity, "^");
        activity.operatorText.setText("^");
    }
}
