/*
 * Computes a compound-interest amount from a rate, a principal and a number of periods typed into
 * three fields, and shows it with two decimals. The calculate button passes the activity to the
 * static calculateCompoundInterest, which reads the fields directly, so it works only once
 * onCreate has bound them. The clear button empties all four views, and back returns to
 * InterestActivity.
 */
package com.dorbevex.calculatorpro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CompoundInterest extends AppCompatActivity {

    public EditText txtR, txtP, txtT;
    public TextView txtOutput;

    @Override
    public void onBackPressed() {
        Intent intent=new Intent(CompoundInterest.this, InterestActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compoundinterest);
        ConstraintLayout constraintLayout =findViewById(R.id.maincompound);
        SharedPreferences sharedPreferences = getSharedPreferences("nigh", MODE_PRIVATE);
        int colorFromPreference = sharedPreferences.getInt("color", 0);
        constraintLayout.setBackgroundColor(colorFromPreference);

        txtR = findViewById(R.id.txtR);
        txtP = findViewById(R.id.txtP);
        txtT = findViewById(R.id.txtT);

        txtOutput = findViewById(R.id.txtOutput);

        Button btnCalculate = findViewById(R.id.btnCalculate);
        Button btnClear = findViewById(R.id.btnClear);

        btnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateCompoundInterest(CompoundInterest.this);
            }
        });

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtR.setText("");
                txtP.setText("");
                txtT.setText("");
                txtOutput.setText("");
            }
        });
    }

    public static void calculateCompoundInterest(CompoundInterest ctx) {
        try {

            // An empty field only shows a toast. Text that is present but not a number, such as
            // ".", throws in parseFloat and reaches the catch below.
            if (
                    ctx.txtR.getText().toString().isEmpty() ||
                            ctx.txtP.getText().toString().isEmpty() || ctx.txtT.getText().toString().isEmpty()
            )
                Toast.makeText(ctx, "Please enter valid inputs.", Toast.LENGTH_SHORT).show();
            else {

                float inputR = Float.parseFloat(ctx.txtR.getText().toString());
                float inputP = Float.parseFloat(ctx.txtP.getText().toString());
                float inputT = Float.parseFloat(ctx.txtT.getText().toString());

                float ratePercentageConvertion = inputR / 100;

                // Gives the final amount with the principal included, not the interest alone:
                // P=1000, R=5, T=2 gives 1000 × 1.05² = 1102.50. T may be fractional.
                double result = inputP * Math.pow((1 + ratePercentageConvertion), inputT);

                // Formatted with the default locale, so the decimal separator may be a comma.
                ctx.txtOutput.setText(String.format("%.2f", (float) result));
            }
        }
        catch(Exception ex) {
            // Any exception is shown as its class name in a toast and as its message in the output
            // field.
            Toast.makeText(ctx, ex.getClass().getSimpleName(), Toast.LENGTH_SHORT).show();
            ctx.txtOutput.setText(ex.getMessage());
        }
    }
}
