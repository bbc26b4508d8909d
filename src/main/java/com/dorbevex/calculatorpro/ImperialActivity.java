package com.dorbevex.calculatorpro;

import android.os.Bundle;
import android.view.View;

/**
 * BMI in imperial units: height in inches and weight in pounds, banded by displayBMI.
 */
public class ImperialActivity extends Bmi_calculatorActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        height.setHint(R.string.height_in);
        weight.setHint(R.string.weight_lb);
        imperialButton.setVisibility(View.GONE);
    }

    @Override
    public void calculateBMI(View view) {
        String heightStr = height.getText().toString();
        String weightStr = weight.getText().toString();
        if (!heightStr.isEmpty() && !weightStr.isEmpty()) {
            try {
                float inches = Float.parseFloat(heightStr);
                float pounds = Float.parseFloat(weightStr);
                displayBMI(703 * pounds / (inches * inches));
            } catch (NumberFormatException e) {
                // Nothing is shown for a lone "." or "-", as for an empty field.
            }
        }
    }
}
