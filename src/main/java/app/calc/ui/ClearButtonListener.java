/*
 * Resets the calculator to its start state: the hold, answer and calculation views show "0", and
 * both the operator label and pendingOperator are emptied.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class ClearButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public ClearButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.holdTextView.setText("0");
        activity.operatorText.setText("");
        activity.pendingOperator = "";
        activity.answerTextView.setText("0");
        activity.calculationText.setText("0");
    }
}
