/*
 * Reconverts the currency amount after every edit of the watched field. Any failure of the
 * conversion becomes a short "Type a value" toast, and the two earlier callbacks only write debug
 * log lines.
 */
package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.dorbevex.calculatorpro.CurrencyActivity2;

public final class AmountTextWatcher implements TextWatcher {

    public final CurrencyActivity2 activity;

    public AmountTextWatcher(CurrencyActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d("Main", "Before Text Changed");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("Main", "OnTextChanged");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any exception from convertCurrency is caught here, so a failed conversion shows the
        // toast instead of escaping from the text callback.
        try {
            CurrencyActivity2.convertCurrency(activity);
        } catch (Exception e) {
            Toast.makeText(
                    activity.getApplicationContext(), "Type a value", Toast.LENGTH_SHORT
            ).show();
        }
    }
}
