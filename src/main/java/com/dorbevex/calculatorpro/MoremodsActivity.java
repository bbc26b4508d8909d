package com.dorbevex.calculatorpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The more-modes screen: a button for each of the other calculators.
 */
public class MoremodsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moremods);
        SettingsActivity.applyBackground(this);
        link(this, R.id.age, AgecalculatorActivity.class);
        link(this, R.id.bmi, Bmi_calculatorActivity.class);
        link(this, R.id.calendar, AdvancedActivity.class);
        link(this, R.id.interest, InterestActivity.class);
        link(this, R.id.unitconverter, UnitconvertermainActivity.class);
    }

    /** Makes the button with the given id open the given screen. */
    public static void link(Activity activity, int buttonId, Class<? extends Activity> screen) {
        activity.findViewById(buttonId).setOnClickListener(
                v -> activity.startActivity(new Intent(activity, screen)));
    }
}
