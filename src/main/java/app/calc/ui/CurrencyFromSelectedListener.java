/*
 * Stores the chosen spinner item as the base currency and reconverts at once, so the shown result
 * follows the new selection.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dorbevex.calculatorpro.CurrencyActivity2;

public final class CurrencyFromSelectedListener implements AdapterView.OnItemSelectedListener {

    public final CurrencyActivity2 activity;

    public CurrencyFromSelectedListener(CurrencyActivity2 activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView parent, View view, int pos, long id) {
        // With a null parent the ternary yields a null Object, which String.valueOf turns into the
        // text "null".
        activity.setBaseCurrency(String.valueOf(parent != null ? parent.getItemAtPosition(pos) : null));
        CurrencyActivity2.convertCurrency(activity);
    }

    public void onNothingSelected(AdapterView parent) {
    }
}
