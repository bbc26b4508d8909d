/*
 * Stores the chosen spinner item as the target currency and runs convertCurrency right away, so
 * the result matches the new currency pair.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dorbevex.calculatorpro.CurrencyActivity2;

import kotlin.NotImplementedError;

public final class CurrencyToSelectedListener implements AdapterView.OnItemSelectedListener {

    public final CurrencyActivity2 activity;

    public CurrencyToSelectedListener(CurrencyActivity2 activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView parent, View view, int pos, long id) {
        // A null parent gives the literal string "null", because String.valueOf receives a null
        // Object from the ternary.
        activity.setTargetCurrency(String.valueOf(parent != null ? parent.getItemAtPosition(pos) : null));
        CurrencyActivity2.convertCurrency(activity);
    }

    public void onNothingSelected(AdapterView parent) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }
}
