/*
 * Shows the unit converter screen in the stored background colour and links its length, mass and
 * currency buttons to unit_converterActivity, MassActivity and CurrencyActivity2.
 */
package com.dorbevex.calculatorpro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The unit converter screen: a button for each converter.
 */
public class UnitconvertermainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unitconvertermain);
        SettingsActivity.applyBackground(this);
        // Each converter opens on top of this screen, which stays open.
        MoremodsActivity.link(this, R.id.length, unit_converterActivity.class);
        MoremodsActivity.link(this, R.id.mass, MassActivity.class);
        MoremodsActivity.link(this, R.id.currency, CurrencyActivity2.class);
    }
}
