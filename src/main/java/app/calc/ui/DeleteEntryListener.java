/*
 * Deletes the history entry whose index is typed in removeEditText, then saves, reloads and calls
 * addHistoryEntry on the activity.
 */
package app.calc.ui;

import android.util.Log;
import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

public class DeleteEntryListener implements View.OnClickListener {

    public final MainActivity activity;

    public DeleteEntryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // A non-numeric value fails here, and an index outside historyList fails on remove. In
            // both cases the list is left as it was, because the catch only logs.
            int index = Integer.parseInt(activity.removeEditText.getText().toString());
            activity.historyList.remove(index);
            activity.historyAdapter.notifyItemRemoved(index);
            activity.saveHistory();
            activity.loadHistory();
            activity.addHistoryEntry();
        } catch (Exception e) {
            Log.d(activity.logTag, "" + e);
        }
    }
}
