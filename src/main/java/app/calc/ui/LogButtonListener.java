/*
 * Handles the log button by passing "o" to MainActivity.applyOperator, then setting the "log"
 * label that EqualsButtonListener matches on.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class LogButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public LogButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.applyOperator(activity, "o");
        activity.operatorText.setText("log");
    }
}
