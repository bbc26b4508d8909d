package app.calc.ui;

/**
 * Holds the five display strings of one history row, which HistoryAdapter copies into the row's
 * matching TextViews.
 */
public class HistoryItem {
    public String line1;
    public String line2;
    public String number;
    public String operator;
    public String time;

    public HistoryItem(String line1, String line2, String number, String operator, String time) {
        this.line1 = line1;
        this.line2 = line2;
        this.number = number;
        this.operator = operator;
        this.time = time;
    }
}
