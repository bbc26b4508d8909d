/*
 * Handles the arcsin button by passing "l" to MainActivity.applyOperator, then setting the
 * "arcsin" label that EqualsButtonListener matches on to compute Math.asin.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class ArcsinButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public ArcsinButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.applyOperator(activity, "l");
        activity.operatorText.setText("arcsin");
    }
}
