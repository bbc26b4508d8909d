/*
 * Converts an amount between two currencies picked from spinners by asking a rates web service for
 * the current rate. The spinner listeners and the amount field's text watcher are given this
 * activity. convertCurrency reads the amount field and the baseCurrency and targetCurrency fields
 * at call time, builds the request URL, and hands it to ApiRequest on a background IO coroutine.
 * Views are fetched through findCachedViewById, which remembers each lookup by id.
 */
package com.dorbevex.calculatorpro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.calc.ui.AmountTextWatcher;
import app.calc.ui.ApiRequest;
import app.calc.ui.CurrencyFromSelectedListener;
import app.calc.ui.CurrencyToSelectedListener;

import kotlin.jvm.internal.Ref;
import kotlin.text.CharsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.HashMap;
import java.util.Objects;

public final class CurrencyActivity2 extends AppCompatActivity {
    /**
     * These defaults stay in use until the setters change them, and convertCurrency reads both
     * when it builds the request.
     */
    public String baseCurrency="INR";
    public String targetCurrency="USD";
    public float exchangeRate;
    /**
     * Created lazily by findCachedViewById; maps a view id to its view.
     */
    public HashMap<Integer, View> viewCache;

    public void setBaseCurrency(String currency) {
        baseCurrency = currency;
    }

    public void setTargetCurrency(String currency) {
        targetCurrency = currency;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency2);

        Spinner from_spinner = findViewById(R.id.spinner_firstConversion);
        Spinner to_spinner = findViewById(R.id.spinner_secondConversion);
        // The two spinners draw from separate string arrays, R.array.currencies and
        // R.array.currencies2.
        ArrayAdapter fromadapter = ArrayAdapter.createFromResource(this, R.array.currencies,
                android.R.layout.simple_spinner_item);
        fromadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        from_spinner.setAdapter(fromadapter);
        ArrayAdapter toadapter = ArrayAdapter.createFromResource(this, R.array.currencies2,
                android.R.layout.simple_spinner_item);
        toadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        to_spinner.setAdapter(toadapter);
        from_spinner.setOnItemSelectedListener(new CurrencyFromSelectedListener(this));
        to_spinner.setOnItemSelectedListener(new CurrencyToSelectedListener(this));
        ((EditText) findCachedViewById(R.id.et_firstConversion)).addTextChangedListener(new AmountTextWatcher(this));



        RelativeLayout relativeLayout =findViewById(R.id.activitycoourrency);
        SharedPreferences  sharedPreferences = getSharedPreferences("nigh", MODE_PRIVATE);
        int colorFromPreference = sharedPreferences.getInt("color",0);
        relativeLayout.setBackgroundColor(colorFromPreference);
        ((ImageButton) findCachedViewById(R.id.backcurrency)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Starts the converter menu without finishing, so this screen stays on the back
                // stack.
                Intent intent = new Intent(CurrencyActivity2.this, UnitconvertermainActivity.class);
                startActivity(intent);
            }
        });

    }


    public static final  void convertCurrency(CurrencyActivity2 ctx){
        // Returns quietly when the field is missing, empty or blank; no toast is shown in those
        // cases.
        if(ctx.findCachedViewById(R.id.et_firstConversion)!=null)
        {
            EditText amountField = (EditText) ctx.findCachedViewById(R.id.et_firstConversion);
            if(amountField.getText().length() > 0){
                CharSequence amount = amountField.getText();
                // Blank means empty or whitespace only
                boolean blank = true;
                for (int index = 0; index < amount.length(); index++) {
                    if (!CharsKt.isWhitespace(amount.charAt(index))) {
                        blank = false;
                        break;
                    }
                }

                if(!blank){
                    // The URL is held in a Kotlin ObjectRef, so ApiRequest receives a mutable
                    // holder rather than the bare string. With the default currencies the query
                    // reads base=INR&symbols=USD.
                    Ref.ObjectRef<String> request = new Ref.ObjectRef<>();
                    // The rates server's base URL can be set with the rates.url system property.
                    request.element = System.getProperty("rates.url", "https://api.ratesapi.io") + "/api/latest?base=" + ctx.baseCurrency + "&symbols=" + ctx.targetCurrency;
                    // The comparison is by value and null-safe. When the two currencies match, the
                    // URL built above is dropped and no request is made.
                    if(Objects.equals(ctx.baseCurrency, ctx.targetCurrency)){
                        Toast.makeText(ctx.getApplicationContext(), "Please pick a currency to convert", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // Starts the rate request as a standalone coroutine
                        // The context comes from GlobalScope, so the coroutine is not tied to the
                        // activity's lifecycle and can still run after the activity finishes.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ApiRequest(ctx, request, null));
                    }
                }
            }

        }
    }

    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A null from findViewById is stored but reads back as a miss, so ids absent from the
        // layout are looked up again on every call. The cache is never cleared.
        View view = this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
