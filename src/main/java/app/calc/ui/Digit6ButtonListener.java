/*
 * Handles the 6 key: each click passes the text "6" to MainActivity.appendInput for the activity
 * this listener was built with.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class Digit6ButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public Digit6ButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.appendInput(activity, "6");
    }
}
