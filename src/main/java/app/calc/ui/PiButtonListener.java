/*
 * Handles the π button by passing "p" to applyOperator and setting the "π" label, for which
 * EqualsButtonListener multiplies firstOperand by Math.PI.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class PiButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public PiButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.applyOperator(activity, "p");
        activity.operatorText.setText("π");
    }
}
