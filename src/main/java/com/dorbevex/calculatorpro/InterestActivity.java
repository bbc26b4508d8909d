/*
 * Shows the interest screen in the stored background colour and makes its compound button open
 * CompoundInterest.
 */
package com.dorbevex.calculatorpro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The interest screen: leads to the compound interest calculator.
 */
public class InterestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);
        SettingsActivity.applyBackground(this);
        // link looks the button up in the inflated layout, so it must come after setContentView.
        MoremodsActivity.link(this, R.id.compound, CompoundInterest.class);
    }
}
