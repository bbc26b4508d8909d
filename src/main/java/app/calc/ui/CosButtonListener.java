/*
 * Handles the cos button by passing "c" to MainActivity.applyOperator, then setting the "cos"
 * label that EqualsButtonListener matches on.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class CosButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public CosButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.applyOperator(activity, "c");
        activity.operatorText.setText("cos");
    }
}
