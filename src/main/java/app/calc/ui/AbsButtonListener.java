/*
 * Handles the abs button by passing "a" to MainActivity.applyOperator, then setting the "abs"
 * label that EqualsButtonListener matches on.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class AbsButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public AbsButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.applyOperator(activity, "a");
        activity.operatorText.setText("abs");
    }
}
