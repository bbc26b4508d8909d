/*
 * A timer job that leaves the loading screen. It points the loading activity's own intent at
 * MainActivity, starts it, and finishes the loading activity.
 */
package app.calc.ui;

import com.dorbevex.calculatorpro.LoadingActivity;
import com.dorbevex.calculatorpro.MainActivity;

import java.util.TimerTask;

public class OpenMainTask extends TimerTask {

    public final LoadingActivity activity;

    public OpenMainTask(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A TimerTask runs on the timer's background thread, so the activity calls are posted to
        // the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.intent.setClass(activity.getApplicationContext(), MainActivity.class);
                activity.startActivity(activity.intent);
                activity.finish();
            }
        });
    }
}
