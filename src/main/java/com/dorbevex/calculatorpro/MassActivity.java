/*
 * Converts a typed mass between eleven units chosen in two spinners and shows the result with a
 * unit suffix. onCreate wires the views, applies a saved background colour, fills both spinners
 * with the same twelve-entry list and registers their listeners. Each spinner listener maps the
 * selected position to a unit name in from or to and calls convert; the run button calls convert
 * as well, through runConversion. convert reads the input field on every call and rejects empty or
 * unparsable text with a toast. It then walks a chain of independent if blocks keyed on the
 * from/to pair and writes the matching result into the result view.
 */
package com.dorbevex.calculatorpro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Holds the two unit selections between calls. The spinner listeners write from and to, and
 * convert reads them together with the current text field, so a result is recomputed whenever
 * either spinner or the run button fires.
 */
public class MassActivity extends AppCompatActivity {
//decleration

    public Spinner  spinner1, spinner2;
    /**
     * Both start null. Until each spinner has had a position from 1 to 11 selected, convert finds
     * no matching pair and leaves the result text unchanged. They are only ever assigned string
     * literals, and convert compares them with == against literals. That matches because Java
     * interns identical string literals to a single instance; a unit name built at run time would
     * never match any block.
     */
    public String from, to;

    /**
     * Labels for the source spinner. Index 0 is a placeholder, and indexes 1 to 11 must line up
     * with the position checks in the spinner1 listener, because the label text itself is never
     * compared with anything.
     */
    public ArrayList<String> spinnerArrayFrom = new ArrayList<String>();
    /**
     * The same labels for the target spinner, kept in a separate list so each adapter has its own
     * backing data. Its order must match the position checks in the spinner2 listener.
     */
    public ArrayList<String> spinnerArrayTo = new ArrayList<String>();

    @Override
    public void onBackPressed() {
        // Returns to UnitconvertermainActivity and finishes this screen, the same route the back
        // icon takes, and then calls BackPressHelper.handle().
        startActivity(new Intent(this, UnitconvertermainActivity.class));
        finish();
        BackPressHelper.handle();
    }
    /**
     * Static entry point used by the run button. It only forwards to convert on the given
     * activity, so a tap behaves exactly like a spinner change with the current selections.
     */
    public static void runConversion(MassActivity activity) {
        activity.convert();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mass);
        // The back icon starts UnitconvertermainActivity and then finishes this activity, so this
        // screen does not stay on the back stack under the new one.
        ImageButton back = findViewById(R.id.backinunit);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MassActivity.this, UnitconvertermainActivity.class));
                finish();
            }
        });
        LinearLayout linearLayout = findViewById(R.id.activitymass);
        // The background colour is read from the private preferences file "nigh" under the key
        // "color". When nothing is stored, the default 0 is a fully transparent ARGB value, so the
        // layout then draws no colour of its own.
        SharedPreferences sharedPreferences = getSharedPreferences("nigh", MODE_PRIVATE);
        int savedBackgroundColor= sharedPreferences.getInt("color",0);
        linearLayout.setBackgroundColor(savedBackgroundColor);

        //intialization
        spinner1 = findViewById(R.id.unitmassfrom);
        spinner2 = findViewById(R.id.unitmassto);
        // The run button recalculates without a spinner change. Nothing in this class listens to
        // the text field, so this button is how a newly typed value gets converted while the units
        // stay the same.
        Button runButton = findViewById(R.id.runo);


        runButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                runConversion(MassActivity.this);
            }
        });
        //spinners
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Maps positions 1 to 11 to the internal unit name and recomputes at once. Position 0,
            // the "Unit" placeholder, matches no branch, so from keeps its previous value and no
            // conversion runs. Example: choosing "Gram g" at index 2 sets from to "Gram" and calls
            // convert.
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if(position==1) {
                    from = "Pounds";
                    convert();
                }
                if(position==2) {
                    from = "Gram";
                    convert();
                }
                if(position==3) {
                    from = "Kilogram";
                    convert();
                }
                if(position==4) {
                    from = "Quintal";
                    convert();
                }
                if(position==5) {
                    from = "Milligram";
                    convert();
                }
                if(position==6) {
                    from = "Carat";
                    convert();
                }
                if(position==7) {
                    from = "Microgram";
                    convert();
                }
                if(position==8) {
                    from = "Grain";
                    convert();
                }
                if(position==9) {
                    from = "Tonne";
                    convert();
                }
                if(position==10) {
                    from = "Ounce";
                    convert();
                }
                if(position==11) {
                    from = "Decigram";
                    convert();
                }
            }
            // Only shows a toast; from is left exactly as it was.
            public void onNothingSelected(AdapterView<?> arg0) {
                Toast.makeText(MassActivity.this, "Nothing Selectrd", Toast.LENGTH_SHORT).show();
            }
        });


        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Mirrors the source listener for the target unit: the same eleven positions set to,
            // and convert runs after each one. Selecting position 0 after a real unit keeps the
            // old target, so the next run still converts into that unit.
            public void onItemSelected(AdapterView<?> parent, View v,int position, long id) {
                if(position==1) {
                    to = "Pounds";
                    convert();
                }
                if(position==2) {
                    to = "Gram";
                    convert();
                }
                if(position==3) {
                    to = "Kilogram";
                    convert();
                }
                if(position==4) {
                    to = "Quintal";
                    convert();
                }
                if(position==5) {
                    to = "Milligram";
                    convert();
                }
                if(position==6) {
                    to = "Carat";
                    convert();
                }
                if(position==7) {
                    to = "Microgram";
                    convert();
                }
                if(position==8) {
                    to = "Grain";
                    convert();
                }
                if(position==9) {
                    to = "Tonne";
                    convert();
                }
                if(position==10) {
                    to = "Ounce";
                    convert();
                }
                if(position==11) {
                    to = "Decigram";
                    convert();
                }
            }
            // Only shows a toast; to is left exactly as it was.
            public void onNothingSelected(AdapterView<?> arg0) {
                Toast.makeText(MassActivity.this, "Nothing Selectrd", Toast.LENGTH_SHORT).show();
            }
        });
        // The entries are added after the listeners are registered. Any selection callback for the
        // initial position 0 does nothing, because that position sets no unit.
        spinnerArrayFrom.add(0, "Unit");
        spinnerArrayFrom.add(1, "Pounds lb");
        spinnerArrayFrom.add(2, "Gram g");
        spinnerArrayFrom.add(3, "Kilogram Kg");
        spinnerArrayFrom.add(4, "Quintal q");
        spinnerArrayFrom.add(5, "Milligram mg");
        spinnerArrayFrom.add(6, "Carat ct");
        spinnerArrayFrom.add(7, "Microgram μg");
        spinnerArrayFrom.add(8, "Grain gr");
        spinnerArrayFrom.add(9, "Tonne t");
        spinnerArrayFrom.add(10, "Ounce oz");
        spinnerArrayFrom.add(11, "Decigram dc");

        // ArrayAdapter uses this one item layout for both the closed spinner and its dropdown
        // rows. Position i in this list is the position the spinner1 listener receives.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, spinnerArrayFrom);
        spinner1.setAdapter(adapter);
        // The cast holds because the adapter set just above is this ArrayAdapter<String>.
        // Notifying it makes the spinner redraw from the list as it stands.
        ArrayAdapter<String> adapter2 = (ArrayAdapter<String>) spinner1.getAdapter();
        adapter2.notifyDataSetChanged();

        // To
        spinnerArrayTo.add(0, "Unit");
        // Repeats the source list index for index, so the same position means the same unit in
        // both spinners.
        spinnerArrayTo.add(1, "Pounds lb");
        spinnerArrayTo.add(2, "Gram g");
        spinnerArrayTo.add(3, "Kilogram Kg");
        spinnerArrayTo.add(4, "Quintal q");
        spinnerArrayTo.add(5, "Milligram mg");
        spinnerArrayTo.add(6, "Carat ct");
        spinnerArrayTo.add(7, "Microgram μg");
        spinnerArrayTo.add(8, "Grain gr");
        spinnerArrayTo.add(9, "Tonne t");
        spinnerArrayTo.add(10, "Ounce oz");
        spinnerArrayTo.add(11, "Decigram dc");

        ArrayAdapter<String> adapterTo = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, spinnerArrayTo);
        spinner2.setAdapter(adapterTo);
        // Same cast and refresh as for the source spinner; the cast is valid because adapterTo was
        // set on the line above.
        ArrayAdapter<String> adapterTo2 = (ArrayAdapter<String>) spinner2.getAdapter();
        adapterTo2.notifyDataSetChanged();
    }

    // Converts the entered value from the selected source unit to the selected target unit
    public final void convert() {
        // Reads the field fresh on every call, so a spinner change converts whatever is typed at
        // that moment. Example: with 2 in the field, from Kilogram and to Carat, num is 2.0f and
        // the Kilogram block writes "10000.0 ct".
        EditText massValue= findViewById(R.id.massnumberooo);
        // num is null only when the field is empty, and that case is handled before num is used.
        // Text that does not parse as a float, such as a lone "." or "-", gets the same toast as
        // an empty field.
        Float num;
        try {
            // Float.parseFloat ignores surrounding whitespace and accepts exponent forms, so " 1e3
            // " converts as 1000.0.
            num=massValue.getText().length() == 0 ? null : Float.parseFloat(massValue.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(MassActivity.this, "All field must be filled", Toast.LENGTH_SHORT).show();
            return;
        }

        TextView resultValue = findViewById(R.id.resu);

        // Empty text reaches this point with num null and only shows the toast, so num is never
        // unboxed while it is null. Every spinner change made while the field is empty shows this
        // toast again.
        if (massValue.getText().length() == 0)
        {
            Toast.makeText(MassActivity.this, "All field must be filled", Toast.LENGTH_SHORT).show();

        }
        else if (massValue.getText().length()!=0) {

            // Each block tests one from/to pair, and each of the 121 pairs of the eleven names has
            // exactly one block, so at most one result is written per call. A block's variable
            // type sets the arithmetic: float blocks stay in float, while a double literal widens
            // num to double first.
            if(from == "Kilogram"  && to == "Carat")
            {
                // Worked example: 3 kg gives 3 * 5000 = 15000.0 ct, and the float product is
                // printed through Float.toString.
                float x = num*5000;
                resultValue.setText(x+" ct");
            }
            if(from == "Kilogram"  && to=="Pounds") {
                // num is unboxed and widened to double because the factor is a double literal. 1
                // kg gives 2.20462262 lb, but a field value like 0.1 carries float rounding into
                // the double product, so trailing digits can appear.
                double x = num*2.20462262;
                resultValue.setText(x + " lb");
            }
            if(from == "Kilogram"  && to=="Gram") {
                float x = num*1000;
                resultValue.setText(x + " g");
            }
            if(from == "Kilogram"  && to == "Tonne")
            {
                // One tonne here counts as 1016.04691 kg, the inverse of the Tonne-to-Kilogram
                // factor further down; 1016.04691 kg gives about 1.0 t.
                double x = num/1016.04691;
                resultValue.setText(x+" t");
            }
            if(from == "Kilogram"  && to ==  "Quintal")
            {
                // Float division by an int literal: 250 kg gives 2.5 q.
                float x = num/100;
                resultValue.setText(x+" q");
            }
            if(from == "Kilogram"  && to ==  "Decigram")
            {
                float x = num*10000;
                resultValue.setText(x+" dg");
            }
            if(from == "Kilogram"  && to ==  "Ounce")
            {
                double x = num*35.273962;
                resultValue.setText(x+" oz");
            }
            if(from == "Kilogram"  && to ==  "Milligram")
            {
                // Large float results print in E notation, because Float.toString switches to it
                // from 10^7 upward: 10 kg gives 1.0E7 mg.
                float x = num*1000000;
                resultValue.setText(x+" mg");
            }
            if(from == "Kilogram"  && to ==  "Microgram")
            {
                // 1e9 is a double literal, so this product is a double; 2 kg gives 2.0E9 μg.
                double x = num*1e9;
                resultValue.setText(x+" μg");
            }
            if(from == "Kilogram"  && to == "Kilogram")
            {
                // Identity pairs echo the parsed value with the unit suffix, which normalises the
                // text: an input of 5 shows as "5.0 Kg".
                float x = num;
                resultValue.setText(x+ " Kg");
            }
            if(from == "Kilogram"  && to ==  "Grain")
            {
                double x = num*15432.3584;
                resultValue.setText(x+" gr");
            }

            //from gram
            if(from == "Gram"  && to ==  "Kilogram")
            {
                // Small float results also switch to E notation, below 10^-3: 0.5 g gives 5.0E-4
                // Kg.
                float x = num/1000;
                resultValue.setText(x+" Kg");
            }
            if(from == "Gram"  && to == "Carat")
            {
                // 2 g gives 10.0 ct, consistent with the 5000 ct per kg used in the Kilogram
                // block.
                float x = num*5;
                resultValue.setText(x+" ct");
            }
            if(from == "Gram"  && to == "Pounds") {
                double x = num/453.59237;
                resultValue.setText(x + " lb");
            }
            if(from == "Gram"  && to == "Tonne")
            {
                double x = num/1.016e6;
                resultValue.setText(x+" t");
            }
            if(from == "Gram"  && to ==  "Quintal")
            {
                // The division stays in float: 50000 g gives 0.5 q.
                float x = num/100000;
                resultValue.setText(x+" q");
            }
            if(from == "Gram"  && to ==  "Decigram")
            {
                float x = num*10;
                resultValue.setText(x+" dg");
            }
            if(from == "Gram"  && to ==  "Ounce")
            {
                // Divides by grams per ounce: 283.495231 g gives about 10.0 oz.
                double x = num/28.3495231;
                resultValue.setText(x+" oz");
            }
            if(from == "Gram"  && to ==  "Milligram")
            {
                float x = num*1000;
                resultValue.setText(x+" mg");
            }
            if(from == "Gram"  && to ==  "Microgram")
            {
                float x = num*1000000;
                resultValue.setText(x+" μg");
            }
            if(from == "Gram"  && to == "Gram")
            {
                float x = num;
                resultValue.setText(x+ " g");
            }
            if(from == "Gram"  && to ==  "Grain")
            {
                double x = num*15.4323584;
                resultValue.setText(x+" gr");
            }

            //from pounds
            if(from == "Pounds"  && to ==  "Kilogram")
            {
                // Inverse of the Kilogram-to-Pounds factor, so a conversion there and back returns
                // the typed value up to rounding.
                double x = num/2.20462262;
                resultValue.setText(x+" Kg");
            }
            if(from == "Pounds"  && to == "Carat")
            {
                double x = num*2267.96185;
                resultValue.setText(x+" ct");
            }
            if(from == "Pounds"  && to == "Pounds") {
                float x = num;
                resultValue.setText(x + " lb");
            }
            if(from == "Pounds"  && to == "Tonne")
            {
                // Float division by 2240 lb per tonne: 4480 lb gives 2.0 t.
                float x = num/2240;
                resultValue.setText(x+" t");
            }
            if(from == "Pounds"  && to ==  "Quintal")
            {
                double x = num/220.462262;
                resultValue.setText(x+" q");
            }
            if(from == "Pounds"  && to ==  "Decigram")
            {
                double x = num*4535.9237;
                resultValue.setText(x+" dg");
            }
            if(from == "Pounds"  && to ==  "Ounce")
            {
                // 3 lb gives 48.0 oz.
                float x = num*16;
                resultValue.setText(x+" oz");
            }
            if(from == "Pounds"  && to ==  "Milligram")
            {
                double x = num*453592.37;
                resultValue.setText(x+" mg");
            }
            if(from == "Pounds"  && to ==  "Microgram")
            {
                // 4.5359e8 is a double literal; 1 lb gives 4.5359E8 μg, in E notation because
                // Double.toString also switches at 10^7.
                double x = num*4.5359e8;
                resultValue.setText(x+" μg");
            }
            if(from == "Pounds"  && to ==  "Gram")
            {
                double x = num*453.59237;
                resultValue.setText(x+" g");
            }
            if(from == "Pounds"  && to ==  "Grain")
            {
                double x = num*6999.99999;
                resultValue.setText(x+" gr");
            }

            //from tonne
            if(from == "Tonne"  && to == "Kilogram")
            {
                // Inverse of the Kilogram-to-Tonne divisor: 2 t gives about 2032.09382 Kg.
                double x = num*1016.04691;
                resultValue.setText(x+" Kg");
            }
            if(from == "Tonne"  && to == "Carat")
            {
                double x = num*5.0802e6;
                resultValue.setText(x+" ct");
            }
            if(from == "Tonne"  && to == "Tonne")
            {
                float x = num;
                resultValue.setText(x+" t");
            }
            if(from == "Tonne"  && to == "Pounds") {
                // Uses the same 2240 lb per tonne as the Pounds-to-Tonne block: 1 t gives 2240.0
                // lb.
                float x = num*2240;
                resultValue.setText(x + " lb");
            }
            if(from == "Tonne"  && to ==  "Quintal")
            {
                double x = num*10.1604691;
                resultValue.setText(x+" q");
            }
            if(from == "Tonne"  && to ==  "Decigram")
            {
                double x = num*1.016e7;
                resultValue.setText(x+" dg");
            }
            if(from == "Tonne"  && to ==  "Ounce")
            {
                // 35840 oz is 2240 lb times 16; 1 t gives 35840.0 oz.
                float x = num*35840;
                resultValue.setText(x+" oz");
            }
            if(from == "Tonne"  && to ==  "Milligram")
            {
                double x = num*1.016e9;
                resultValue.setText(x+" mg");
            }
            if(from == "Tonne"  && to ==  "Microgram")
            {
                double x = num*1.016e12;
                resultValue.setText(x+" μg");
            }
            if(from == "Tonne"  && to ==  "Gram")
            {
                double x = num*1.016e6;
                resultValue.setText(x+" g");
            }
            if(from == "Tonne"  && to ==  "Grain")
            {
                // The f suffix keeps this product in float, unlike the double blocks around it; 1
                // t gives 1.568E7 gr.
                float x = num*1.568e7f;
                resultValue.setText(x+" gr");
            }

            //from ounce
            if(from == "Ounce"  && to == "Kilogram")
            {
                double x = num/35.273962;
                resultValue.setText(x+" Kg");
            }
            if(from == "Ounce"  && to == "Carat")
            {
                double x = num*141.747615;
                resultValue.setText(x+" ct");
            }
            if(from == "Ounce"  && to == "Ounce") {
                float x = num;
                resultValue.setText(x + " oz");
            }
            if(from == "Ounce"  && to == "Pounds")
            {
                // Float division: 4 oz gives 0.25 lb.
                float x = num/16;
                resultValue.setText(x+" lb");
            }
            if(from == "Ounce"  && to ==  "Quintal")
            {
                double x = num/3527.3962;
                resultValue.setText(x+" q");
            }
            if(from == "Ounce"  && to ==  "Decigram")
            {
                double x = num*283.495231;
                resultValue.setText(x+" dg");
            }
            if(from == "Ounce"  && to ==  "Tonne")
            {
                float x = num/35840;
                resultValue.setText(x+" t");
            }
            if(from == "Ounce"  && to ==  "Milligram")
            {
                double x = num*28349.5231;
                resultValue.setText(x+" mg");
            }
            if(from == "Ounce"  && to ==  "Microgram")
            {
                double x = num*2.835e7;
                resultValue.setText(x+" μg");
            }
            if(from == "Ounce"  && to ==  "Gram")
            {
                double x = num*28.3495231;
                resultValue.setText(x+" g");
            }
            if(from == "Ounce"  && to ==  "Grain")
            {
                // 437.5 gr per ounce; 2 oz gives 875.0 gr.
                double x = num*437.5;
                resultValue.setText(x+" gr");
            }

            //from decigram
            if(from == "Decigram"  && to == "Kilogram")
            {
                // One decigram is 1/10000 kg here: 5000 dg gives 0.5 Kg.
                float x = num/10000;
                resultValue.setText(x+" Kg");
            }
            if(from == "Decigram"  && to == "Carat")
            {
                // One carat is 2 dg here: 7 dg gives 3.5 ct.
                float x = num/2;
                resultValue.setText(x+" ct");
            }
            if(from == "Decigram"  && to == "Decigram") {
                float x = num;
                resultValue.setText(x + " dg");
            }
            if(from == "Decigram"  && to == "Pounds")
            {
                double x = num/4535.9237;
                resultValue.setText(x+" lb");
            }
            if(from == "Decigram"  && to ==  "Quintal")
            {
                float x = num/1000000;
                resultValue.setText(x+" q");
            }
            if(from == "Decigram"  && to ==  "Ounce")
            {
                double x = num/283.495231;
                resultValue.setText(x+" oz");
            }
            if(from == "Decigram"  && to ==  "Tonne")
            {
                double x = num/1.016e7;
                resultValue.setText(x+" t");
            }
            if(from == "Decigram"  && to ==  "Milligram")
            {
                float x = num*100;
                resultValue.setText(x+" mg");
            }
            if(from == "Decigram"  && to ==  "Microgram")
            {
                // Float product: 3 dg gives 300000.0 μg, still below the 10^7 point where E
                // notation starts.
                float x = num*100000;
                resultValue.setText(x+" μg");
            }
            if(from == "Decigram"  && to ==  "Gram")
            {
                float x = num/10;
                resultValue.setText(x+" g");
            }
            if(from == "Decigram"  && to ==  "Grain")
            {
                double x = num*1.54323584;
                resultValue.setText(x+" gr");
            }

            //from grain
            if(from == "Grain"  && to == "Kilogram")
            {
                double x = num/15432.3584;
                resultValue.setText(x+" Kg");
            }
            if(from == "Grain"  && to == "Carat")
            {
                // Divides by grains per carat: 3.08647167 gr gives about 1.0 ct. The
                // Carat-to-Grain block multiplies by the same factor, but in float.
                double x = num/3.08647167;
                resultValue.setText(x+" ct");
            }
            if(from == "Grain"  && to == "Grain") {
                float x = num;
                resultValue.setText(x + " gr");
            }
            if(from == "Grain"  && to == "Pounds")
            {
                double x = num/6999.99999;
                resultValue.setText(x+" lb");
            }
            if(from == "Grain"  && to ==  "Quintal")
            {
                double x = num/1.5432e6;
                resultValue.setText(x+" q");
            }
            if(from == "Grain"  && to ==  "Decigram")
            {
                double x = num/1.54323584;
                resultValue.setText(x+" dg");
            }
            if(from == "Grain"  && to ==  "Tonne")
            {
                double x = num/1.568e7;
                resultValue.setText(x+" t");
            }
            if(from == "Grain"  && to ==  "Milligram")
            {
                // Double product: 1 gr gives about 64.79891 mg.
                double x = num*64.79891;
                resultValue.setText(x+" mg");
            }
            if(from == "Grain"  && to ==  "Microgram")
            {
                double x = num*64798.91;
                resultValue.setText(x+" μg");
            }
            if(from == "Grain"  && to ==  "Gram")
            {
                double x = num/15.4323584;
                resultValue.setText(x+" g");
            }
            if(from == "Grain"  && to ==  "Ounce")
            {
                // Inverse of the Ounce-to-Grain factor: 875 gr gives 2.0 oz.
                double x = num/437.5;
                resultValue.setText(x+" oz");
            }

            //from quintal
            if(from == "Quintal"  && to == "Kilogram")
            {
                // 3 q gives 300.0 Kg.
                float x = num*100;
                resultValue.setText(x+" Kg");
            }
            if(from == "Quintal"  && to == "Carat")
            {
                float x = num*500000;
                resultValue.setText(x+" ct");
            }
            if(from == "Quintal"  && to == "Quintal")
            {
                float x = num;
                resultValue.setText(x+" q");
            }
            if(from == "Quintal"  && to == "Pounds")
            {
                double x = num*220.462262;
                resultValue.setText(x+" lb");
            }
            if(from == "Quintal"  && to ==  "Ounce")
            {
                double x = num*3527.3962;
                resultValue.setText(x+" oz");
            }
            if(from == "Quintal"  && to ==  "Decigram")
            {
                float x = num*1000000;
                resultValue.setText(x+" dg");
            }
            if(from == "Quintal"  && to ==  "Tonne")
            {
                double x = num/10.1604691;
                resultValue.setText(x+" t");
            }
            if(from == "Quintal"  && to ==  "Milligram")
            {
                // The int literal is converted to float for the product, and 10^8 is exact in
                // float, so 1 q gives 1.0E8 mg.
                float x = num*100000000;
                resultValue.setText(x+" mg");
            }
            if(from == "Quintal"  && to ==  "Microgram")
            {
                double x = num*1e11;
                resultValue.setText(x+" μg");
            }
            if(from == "Quintal"  && to ==  "Gram")
            {
                float x = num*100000;
                resultValue.setText(x+" g");
            }
            if(from == "Quintal"  && to ==  "Grain")
            {
                double x = num*1.5432e6;
                resultValue.setText(x+" gr");
            }

            //from microgram
            if(from == "Microgram"  && to == "Kilogram")
            {
                // Double division: 5e8 μg gives 0.5 Kg.
                double x = num/1e9;
                resultValue.setText(x+" Kg");
            }
            if(from == "Microgram"  && to == "Carat")
            {
                // 200000 μg per carat: 100000 μg gives 0.5 ct.
                float x = num/200000;
                resultValue.setText(x+" ct");
            }
            if(from == "Microgram"  && to == "Microgram")
            {
                float x = num;
                resultValue.setText(x+" μg");
            }
            if(from == "Microgram"  && to == "Pounds")
            {
                double x = num/4.5359e8;
                resultValue.setText(x+" lb");
            }
            if(from == "Microgram"  && to ==  "Quintal")
            {
                double x = num/1e11;
                resultValue.setText(x+" q");
            }
            if(from == "Microgram"  && to ==  "Decigram")
            {
                float x = num/100000;
                resultValue.setText(x+" dg");
            }
            if(from == "Microgram"  && to ==  "Tonne")
            {
                double x = num/1.016e12;
                resultValue.setText(x+" t");
            }
            if(from == "Microgram"  && to ==  "Milligram")
            {
                float x = num/1000;
                resultValue.setText(x+" mg");
            }
            if(from == "Microgram"  && to ==  "Ounce")
            {
                double x = num/2.835e7;
                resultValue.setText(x+" oz");
            }
            if(from == "Microgram"  && to ==  "Gram")
            {
                // Float result in E notation: 250 μg gives 2.5E-4 g.
                float x = num/1000000;
                resultValue.setText(x+" g");
            }
            if(from == "Microgram"  && to ==  "Grain")
            {
                double x = num/64798.91;
                resultValue.setText(x+" gr");
            }

            //from milligram
            if(from == "Milligram"  && to == "Kilogram")
            {
                // 1500000 mg gives 1.5 Kg.
                float x = num/1000000;
                resultValue.setText(x+" Kg");
            }
            if(from == "Milligram"  && to == "Carat")
            {
                // 200 mg per carat, consistent with the Microgram block's 200000 μg per carat.
                float x = num/200;
                resultValue.setText(x+" ct");
            }
            if(from == "Milligram"  && to == "Milligram")
            {
                float x = num;
                resultValue.setText(x+" mg");
            }
            if(from == "Milligram"  && to == "Pounds")
            {
                double x = num/453592.37;
                resultValue.setText(x+" lb");
            }
            if(from == "Milligram"  && to ==  "Quintal")
            {
                float x = num/100000000;
                resultValue.setText(x+" q");
            }
            if(from == "Milligram"  && to ==  "Decigram")
            {
                float x = num/100;
                resultValue.setText(x+" dg");
            }
            if(from == "Milligram"  && to ==  "Tonne")
            {
                double x = num/1.016e9;
                resultValue.setText(x+" t");
            }
            if(from == "Milligram"  && to ==  "Ounce")
            {
                double x = num/28349.5231;
                resultValue.setText(x+" oz");
            }
            if(from == "Milligram"  && to ==  "Microgram")
            {
                float x = num*1000;
                resultValue.setText(x+" μg");
            }
            if(from == "Milligram"  && to ==  "Gram")
            {
                float x = num/1000;
                resultValue.setText(x+" g");
            }
            if(from == "Milligram"  && to ==  "Grain")
            {
                // Inverse of the Grain-to-Milligram factor: 64.79891 mg gives about 1.0 gr.
                double x = num/64.79891;
                resultValue.setText(x+" gr");
            }

            //from carat
            if(from == "Carat"  && to == "Kilogram")
            {
                // 5000 ct per kg, the inverse of the first Kilogram block: 10000 ct gives 2.0 Kg.
                float x = num/5000;
                resultValue.setText(x+" Kg");
            }
            if(from == "Carat"  && to == "Ounce")
            {
                double x = num/141.747615;
                resultValue.setText(x+" oz");
            }
            if(from == "Carat"  && to == "Carat")
            {
                float x = num;
                resultValue.setText(x+" ct");
            }
            if(from == "Carat"  && to == "Pounds")
            {
                double x = num/2267.96185;
                resultValue.setText(x+" lb");
            }
            if(from == "Carat"  && to ==  "Quintal")
            {
                float x = num/500000;
                resultValue.setText(x+" q");
            }
            if(from == "Carat"  && to ==  "Decigram")
            {
                float x = num*2;
                resultValue.setText(x+" dg");
            }
            if(from == "Carat"  && to ==  "Tonne")
            {
                double x = num/5.0802e6;
                resultValue.setText(x+" t");
            }
            if(from == "Carat"  && to ==  "Milligram")
            {
                // num*200 is computed in float and only widened to double on assignment, so 5 ct
                // prints as 1000.0 mg.
                double x = num*200;
                resultValue.setText(x+" mg");
            }
            if(from == "Carat"  && to ==  "Microgram")
            {
                double x = num*200000;
                resultValue.setText(x+" μg");
            }
            if(from == "Carat"  && to ==  "Gram")
            {
                // 0.2 is a double literal, so num widens to double before the multiply; 5 ct gives
                // 1.0 g.
                double x = num*0.2;
                resultValue.setText(x+" g");
            }
            if(from == "Carat"  && to ==  "Grain")
            {
                // The f suffix keeps this product in float, the reverse of the double
                // Grain-to-Carat division; 1 ct gives about 3.0865 gr at float precision.
                float x = num*3.08647167f;
                resultValue.setText(x+" gr");
            }


        }
    }
}
