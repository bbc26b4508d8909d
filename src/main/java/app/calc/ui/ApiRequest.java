package app.calc.ui;

import android.widget.EditText;
import android.widget.Toast;

import com.dorbevex.calculatorpro.CurrencyActivity2;
import com.dorbevex.calculatorpro.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The rate request that CurrencyActivity2 launches on the IO dispatcher. It fetches the URL it is
 * handed, keeps the target currency's rate from the answer ({"base": "INR", "rates": {"USD": 0.012}})
 * in exchangeRate and shows the amount times the rate in the second amount field. A failed request
 * shows a toast.
 */
public final class ApiRequest implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CurrencyActivity2 activity;
    public final Ref.ObjectRef<String> request;

    public ApiRequest(CurrencyActivity2 activity, Ref.ObjectRef<String> request, Continuation<? super Unit> completion) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.element).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            String answer;
            try (InputStream in = connection.getInputStream()) {
                answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            activity.exchangeRate = (float) new JSONObject(answer).getJSONObject("rates").getDouble(activity.targetCurrency);
            EditText amountField = (EditText) activity.findCachedViewById(R.id.et_firstConversion);
            String converted = String.format(Locale.getDefault(), "%.2f",
                    Float.parseFloat(amountField.getText().toString()) * activity.exchangeRate);
            activity.runOnUiThread(() ->
                    ((EditText) activity.findCachedViewById(R.id.et_secondConversion)).setText(converted));
        } catch (Exception e) {
            activity.runOnUiThread(() -> Toast.makeText(activity.getApplicationContext(),
                    "Could not get the exchange rate", Toast.LENGTH_SHORT).show());
        }
        return Unit.INSTANCE;
    }
}
