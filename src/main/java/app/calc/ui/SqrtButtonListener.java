/*
 * Handles the square root button by passing "q" to applyOperator, then setting the "√" label that
 * EqualsButtonListener matches on.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class SqrtButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public SqrtButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.applyOperator(activity, "q");
        activity.operatorText.setText("√");
    }
}
