/*
 * Handles the sin button by passing "s" to MainActivity.applyOperator, then setting the "sin"
 * label that EqualsButtonListener matches on.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class SinButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public SinButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.applyOperator(activity, "s");
        activity.operatorText.setText("sin");
    }
}
