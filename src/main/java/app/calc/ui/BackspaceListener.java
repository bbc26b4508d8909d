/*
 * Removes the last character of the answer display on each click, and writes "0" back once the
 * text is already empty.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class BackspaceListener implements View.OnClickListener {

    public final MainActivity activity;

    public BackspaceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For example, "123" becomes "12", while "1" becomes "" and the next click writes "0".
        if (activity.answerTextView.getText().toString().length() > 0) {
            activity.answerTextView.setText(activity.answerTextView.getText().toString().substring(0, activity.answerTextView.getText().toString().length() - 1));
        } else if (activity.answerTextView.getText().toString().length() == 0) {
            activity.answerTextView.setText("0");
        }
    }
}
