/*
 * Shows the calculation history in a RecyclerView, reading the list back to front so the last
 * element of items appears at the top. Each row's five text fields are filled from a HistoryItem.
 * The adapter keeps a reference to the list it is given, so outside changes to that list show up
 * after a notify call. Tapping a row stores its display position through RowClickListener, and
 * binding paints that row red and every other row light grey.
 */
package app.calc.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbevex.calculatorpro.R;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.RowViewHolder> {
    public ArrayList<HistoryItem> items;
    /**
     * Holds a display position, not a list index; NO_POSITION means no row is highlighted.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public HistoryAdapter(ArrayList<HistoryItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.example_item, parent, false);
        return new RowViewHolder(view);
    }

    /**
     * Maps display position to list index as count - position - 1. With three items, position 0
     * shows index 2 and position 2 shows index 0.
     */
    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        // Reverse the position in the arraylist
        HistoryItem item = items.get(this.getItemCount() - position - 1);
        holder.line1Text.setText(item.line1);
        holder.line2Text.setText(item.line2);
        holder.numberText.setText(item.number);
        holder.operatorText.setText(item.operator);
        holder.timeText.setText(item.time);

        // Each bind installs a new listener that holds this row's display position.
        holder.rowLayout.setOnClickListener(new RowClickListener(this, position));

        holder.rowLayout.setBackgroundColor(selectedPosition == position ? Color.RED : Color.parseColor("#dddddd"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches a row's views, looked up once when the view is created, so binding only has to set
     * text and color.
     */
    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public TextView line1Text;
        public TextView line2Text;
        public TextView numberText;
        public TextView operatorText;
        public TextView timeText;
        public LinearLayout rowLayout;

        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
            line1Text = itemView.findViewById(R.id.textview_line1);
            line2Text = itemView.findViewById(R.id.textview_line_2);
            numberText = itemView.findViewById(R.id.textview_number2);
            operatorText = itemView.findViewById(R.id.textview_operator);
            timeText = itemView.findViewById(R.id.timeforhis);
            rowLayout = itemView.findViewById(R.id.row);
        }
    }
}
