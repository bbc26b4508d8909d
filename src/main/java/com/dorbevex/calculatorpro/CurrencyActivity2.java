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
import app.calc.ui.ViewIds;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import lib.support.KotlinSupport;

import java.util.HashMap;
import java.util.Objects;

public final class CurrencyActivity2 extends AppCompatActivity {
    public String baseCurrency="INR";
    public String targetCurrency="USD";
    public float exchangeRate;
    /**
     * Created on first use by findCachedViewById.
     */
    public HashMap viewCache;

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
        ((EditText) findCachedViewById(ViewIds.et_firstConversion)).addTextChangedListener(new AmountTextWatcher(this));



        RelativeLayout relativeLayout =findViewById(R.id.activitycoourrency);
        SharedPreferences  sharedPreferences = getSharedPreferences("nigh", MODE_PRIVATE);
        int colorFromPreference = sharedPreferences.getInt("color",0);
        relativeLayout.setBackgroundColor(colorFromPreference);
        ((ImageButton) findCachedViewById(ViewIds.backcurrency)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(CurrencyActivity2.this, UnitconvertermainActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * Static helper acting on the given activity. It starts a rate request only when the amount
     * field holds non-blank text and the two currencies differ.
     */
    public static final  void convertCurrency(CurrencyActivity2 ctx){
        if((EditText) ctx.findCachedViewById(ViewIds.et_firstConversion)!=null)
        {
            EditText amountField = (EditText) ctx.findCachedViewById(ViewIds.et_firstConversion);
            CharSequence charSequence2 = amountField.getText();
            int i = charSequence2.length() > 0 ? 1 : 0;
            if(i!=0){
                EditText amountField2 = (EditText) ctx.findCachedViewById(ViewIds.et_firstConversion);
                CharSequence charSequence4 = amountField2.getText();
                // Blank means empty or whitespace only
                boolean blank = true;
                for (int index = 0; index < charSequence4.length(); index++) {
                    if (!KotlinSupport.isWhitespace(charSequence4.charAt(index))) {
                        blank = false;
                        break;
                    }
                }

                if(!blank){
                    // The URL is held in an ObjectRef because ApiRequest takes it in that form.
                    Ref.ObjectRef<String> request = new Ref.ObjectRef<>();
                    // The rates server's base URL can be set with the rates.url system property.
                    request.element = System.getProperty("rates.url", "https://api.ratesapi.io") + "/api/latest?base=" + ctx.baseCurrency + "&symbols=" + ctx.targetCurrency;
                    // The URL is built first, but when both currencies match no request is
                    // started.
                    if(Objects.equals(ctx.baseCurrency, ctx.targetCurrency)){
                        Toast.makeText(ctx.getApplicationContext(), "Please pick a currency to convert", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // Starts the rate request as a standalone coroutine
                        GlobalScope mainContext = GlobalScope.INSTANCE;
                        CoroutineDispatcher childContext = Dispatchers.getIO();
                        ApiRequest task = new ApiRequest(ctx, request, null);
                        // The context comes from GlobalScope, so the coroutine is not tied to the
                        // activity's lifecycle and can still run after the activity finishes.
                        BuildersKt.launch(mainContext, childContext, CoroutineStart.DEFAULT, task);
                    }
                }
            }

        }
    }

    /**
     * Each id is looked up with findViewById once and then served from the map. An id that finds
     * nothing stores null, which reads back as null, so that lookup repeats on every call. Entries
     * stay valid only while the content view is unchanged.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
