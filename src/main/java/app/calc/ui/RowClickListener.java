/*
 * Marks a history row as selected by storing its display position in the adapter. It then rebinds
 * every row, so the previous highlight is cleared.
 */
package app.calc.ui;

import android.view.View;

public class RowClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int position;

    public RowClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
