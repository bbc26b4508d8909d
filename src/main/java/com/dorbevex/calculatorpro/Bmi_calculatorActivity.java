/*
 * Computes body mass index from a height in centimetres and a weight, then shows the value with a
 * category label chosen from fixed thresholds. calculateBMI reads both fields and hands the result
 * to displayBMI, which picks the label and writes both into the result view. The background color
 * comes from the "nigh" preferences. The back and Imperial buttons each start another screen and
 * finish this one.
 */
package com.dorbevex.calculatorpro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Bmi_calculatorActivity extends AppCompatActivity {

    public EditText height,weight;
    public TextView result;
    public Button imperialButton;
    public ImageButton backButton;

    /**
     * The View argument is not read. Nothing is computed unless both fields hold text.
     */
    public void calculateBMI(View view){

        String heightStr = height.getText().toString();
        String weightStr = weight.getText().toString();

        if(heightStr != null && !"".equals(heightStr) && weightStr != null && !"".equals(weightStr))
        {
            try {
                // Converts centimetres to metres, e.g. 170 cm and 65 kg give 1.7 m and 65 / 2.89 ≈
                // 22.5, a normal BMI.
                float heightValue = Float.parseFloat(heightStr) / 100;
                float weightValue = Float.parseFloat(weightStr);

                // Float division does not throw: a height of 0 gives Infinity, or NaN if the
                // weight is also 0.
                float bmi = weightValue / (heightValue * heightValue);

                displayBMI(bmi);
            } catch (NumberFormatException e) {
                // A field holding only "." or "-" is no number: nothing is shown, as when one is
                // empty.
            }
        }
    }

    public void displayBMI(float bmi)
    {
        String bmiLabel = "";
        // Each band excludes its lower bound and includes its upper one, so exactly 18.5 is
        // underweight and exactly 25 is normal. Float.compare orders NaN above every number, so
        // NaN and Infinity both fall through to the last branch.
        if(Float.compare(bmi, 15f) <= 0)
        {
            bmiLabel = getString(R.string.very_severely_underweight);
        }
        else if(Float.compare(bmi, 15f) > 0 && Float.compare(bmi, 16f) <= 0)
        {
            bmiLabel = getString(R.string.severely_underweight);

        }
        else if(Float.compare(bmi, 16f) > 0 && Float.compare(bmi, 18.5f) <= 0)
        {
            bmiLabel = getString(R.string.underweight);
        }
        else if(Float.compare(bmi, 18.5f) > 0 && Float.compare(bmi, 25f) <= 0)
        {
            bmiLabel = getString(R.string.normal);

        }
        else if(Float.compare(bmi, 25f) > 0 && Float.compare(bmi, 30f) <= 0)
        {
            bmiLabel = getString(R.string.overweight);

        }
        else if(Float.compare(bmi, 30f) > 0 && Float.compare(bmi, 35f) <= 0)
        {
            bmiLabel = getString(R.string.obese_class_i);


        }
        else if(Float.compare(bmi, 35f) > 0 && Float.compare(bmi, 40f) <= 0)
        {
            bmiLabel = getString(R.string.obese_class_ii);

        }
        else
        {
            bmiLabel = getString(R.string.obese_class_iii);
        }

        // The float is printed unrounded, in its default string form, above the label.
        bmiLabel = bmi + "\n\n" + bmiLabel;
        result.setText(bmiLabel);
    }

    /**
     * Super is not called: back opens the menu screen and closes this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Bmi_calculatorActivity.this, MoremodsActivity.class));
        finish();
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_calculator);
        height = findViewById(R.id.height);
        weight = findViewById(R.id.weight);
        result = findViewById(R.id.result);
        imperialButton = findViewById(R.id.Imperial);
        backButton=findViewById(R.id.backbmi);
        LinearLayout linearLayout =findViewById(R.id.activitybmical);
        SharedPreferences  sharedPreferences = getSharedPreferences("nigh", MODE_PRIVATE);
        int colorFromPreference = sharedPreferences.getInt("color",0);
        linearLayout.setBackgroundColor(colorFromPreference);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Bmi_calculatorActivity.this, MoremodsActivity.class));
                finish();
            }
        });

        imperialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Bmi_calculatorActivity.this, ImperialActivity.class));
                finish();
            }
        });


    }
}
