/*
 * Handles the tan button by passing "t" to MainActivity.applyOperator, then setting the "tan"
 * label that EqualsButtonListener matches on.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class TanButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public TanButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.applyOperator(activity, "t");
        activity.operatorText.setText("tan");
    }
}
