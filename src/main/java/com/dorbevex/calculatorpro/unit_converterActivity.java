/*
 * Converts a typed length between eight units (kilometers, centimeters, feet, inches, yards,
 * meters, miles and millimeters) and shows the result with a unit suffix. onCreate sets up the
 * screen: it starts loading an interstitial ad, tints the root layout from a saved color, fills
 * both spinners with the same nine labels, and hooks the run button and both spinners to
 * convert(). The spinner listeners turn a position into a unit string stored in fromUnit or
 * toUnit, fields shared with convert(). convert() reads the number from the text field and runs
 * the one branch that matches the current pair. Both the on-screen back button and the system back
 * action open UnitconvertermainActivity and finish this screen.
 */
package com.dorbevex.calculatorpro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Holds the state that the spinner listeners share with convert(); the two unit fields stay null
 * until a spinner picks a position from 1 to 8.
 */
public class unit_converterActivity extends AppCompatActivity {
    public Spinner fromSpinner;
    public Spinner toSpinner;
    /**
     * Unit chosen by the from spinner; it stays null until the first non-zero pick, and picking
     * position 0 later leaves the previous unit in effect.
     */
    public String fromUnit;
    public String toUnit;
    /**
     * Starts null and is written only from the load callback: set to the ad on success, reset to
     * null on failure.
     */
    public InterstitialAd interstitialAd;
    /**
     * Labels for the from spinner; each index must match the position tested for that unit in the
     * listener, so the order of the adds has to stay in step with those tests.
     */
    public ArrayList<String> fromUnitList = new ArrayList<String>();
    public ArrayList<String> toUnitList = new ArrayList<String>();
    /**
     * Formats results with grouping and at most five fraction digits, dropping trailing zeros and
     * using the default locale's symbols; for example 39370.0787 prints as "39,370.0787" and
     * 1000.0 as "1,000".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("###,###.#####");
    public ImageButton backButton;
    /**
     * Runs in this order: ad setup, background color, listeners, and last the spinner contents.
     * The listeners are attached before the adapters exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_converter);

        backButton = findViewById(R.id.backlength);

        // Starts the Mobile Ads SDK with an empty completion callback, so nothing waits on it and
        // the load below is issued right away.
        MobileAds.initialize(unit_converterActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The request completes in the background and its result arrives later through the
        // callback, so interstitialAd may still be null while the user converts.
        InterstitialAd.load(this,"ca-app-pub-4702050570329579/3942522972", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {

                        interstitialAd = ad;
                        Log.i("TAG","onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        Log.i("TAG",loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
        RelativeLayout relativeLayout = findViewById(R.id.activitylengthcon);
        // Reads the background color from the private "nigh" preferences; when no "color" is
        // stored the default is 0, which as an ARGB int is fully transparent.
        SharedPreferences sharedPreferences = getSharedPreferences("nigh",MODE_PRIVATE);
        int colorFromPreference = sharedPreferences.getInt("color",0);
        relativeLayout.setBackgroundColor(colorFromPreference);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the converter menu and finishes this activity, so back navigation does not
                // return here.
                startActivity(new Intent(unit_converterActivity.this, UnitconvertermainActivity.class));
                finish();
            }
        });

        fromSpinner = findViewById(R.id.unitmassfrom);
        toSpinner = findViewById(R.id.unitmassto);
        // Editing the number field triggers nothing by itself, so this button is what recomputes
        // the result with the current units after the number changes.
        Button runButton = findViewById(R.id.runo);
        runButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert();

            }
        });


        // Positions 1 to 8 map to unit names and convert at once; position 0, the "Unit"
        // placeholder, matches no test and changes nothing. The names set here must match,
        // character for character, the literals compared in convert().
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 1){
                    fromUnit = "Kilometer";
                    convert();
                }

                if (position == 2){
                    fromUnit = "Centimeter";
                    convert();
                }
                if (position == 3){
                    fromUnit = "Foot";
                    convert();
                }

                if (position == 4){
                    fromUnit = "Inches";
                    convert();
                }

                if (position == 5){
                    fromUnit = "Yards";
                    convert();
                }
                if (position == 6){
                    fromUnit = "Meter";
                    convert();
                }

                if (position == 7){
                    fromUnit = "Miles";
                    convert();
                }

                if (position == 8){
                    fromUnit = "Millimeter";
                    convert();
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Shown only when the spinner reports that its selection has gone away; choosing
                // the placeholder does not reach this path.
                Toast.makeText(unit_converterActivity.this, "Nothing Selectrd", Toast.LENGTH_SHORT).show();
            }
        });


        // Mirrors the from listener but sets toUnit. Picking a unit while the number field is
        // empty shows the "All field must be filled" toast, because convert() runs at once.
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 1){
                    toUnit = "Kilometer";
                    convert();
                }

                if (position == 2){
                    toUnit = "Centimeter";
                    convert();
                }
                if (position == 3){
                    toUnit = "Foot";
                    convert();
                }

                if (position == 4){
                    toUnit = "Inches";
                    convert();
                }

                if (position == 5){
                    toUnit = "Yards";
                    convert();
                }
                if (position == 6){
                    toUnit = "Meter";
                    convert();
                }

                if (position == 7){
                    toUnit = "Miles";
                    convert();
                }

                if (position == 8){
                    toUnit = "Millimeter";
                    convert();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                Toast.makeText(unit_converterActivity.this, "Nothing Selectrd", Toast.LENGTH_SHORT).show();

            }
        });


        // Index 0 holds a placeholder label, so real units start at 1, matching the listener
        // tests.
        fromUnitList.add(0, "Unit");
        fromUnitList.add(1, "Kilometer");
        fromUnitList.add(2, "Centimeter");
        fromUnitList.add(3, "Foot");
        fromUnitList.add(4, "Inches");
        fromUnitList.add(5, "Yards");
        // The label reads "Metre" but the listener stores "Meter"; the mapping goes by position,
        // so the label text never reaches convert().
        fromUnitList.add(6, "Metre");
        fromUnitList.add(7, "Miles");
        fromUnitList.add(8, "Millimeter");

        // Wraps fromUnitList directly, and the base context is used to inflate the dropdown rows.
        fromSpinner.setAdapter(new ArrayAdapter(unit_converterActivity.this.getBaseContext(), android.R.layout.simple_spinner_dropdown_item, fromUnitList));
        // Read back from the spinner and notified so the view draws the list, which was filled
        // before setAdapter.
        ArrayAdapter arrayAdapter = (ArrayAdapter) fromSpinner.getAdapter();
        arrayAdapter.notifyDataSetChanged();

        // Same nine labels in the same order as fromUnitList; both listeners use the same
        // position-to-unit mapping, so the two lists must stay identical.
        toUnitList.add(0, "Unit");
        toUnitList.add(1, "Kilometer");
        toUnitList.add(2, "Centimeter");
        toUnitList.add(3, "Foot");
        toUnitList.add(4, "Inches");
        toUnitList.add(5, "Yards");
        toUnitList.add(6, "Metre");
        toUnitList.add(7, "Miles");
        toUnitList.add(8, "Millimeter");
        toSpinner.setAdapter(new ArrayAdapter(unit_converterActivity.this.getBaseContext(), android.R.layout.simple_spinner_dropdown_item, toUnitList));
        ArrayAdapter array = (ArrayAdapter) toSpinner.getAdapter();
        array.notifyDataSetChanged();


    }


    /**
     * Looks up the input and result views on every call; it runs from the run button and from
     * every spinner pick at positions 1 to 8. When either unit is still null, no branch matches
     * and the result text stays as it was.
     */
    private void convert() {

        EditText editText = findViewById(R.id.massnumberooo);
        TextView textView = findViewById(R.id.resu);

        // Empty input shows a toast and leaves the previous result on screen.
        if (editText.getText().length() == 0) {
            Toast.makeText(this, "All field must be filled", Toast.LENGTH_SHORT).show();
        }
        else if (editText.getText().length() != 0) {
            // Text that Float.parseFloat cannot read, such as a lone minus sign or point, gets the
            // same toast as an empty field. The value keeps float precision, about seven
            // significant digits, before any factor is applied.
            Float getEditNumber;
            try {
                getEditNumber = Float.parseFloat(editText.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "All field must be filled", Toast.LENGTH_SHORT).show();
                return;
            }

            // These == tests compare references. They match only because fromUnit and toUnit are
            // set from string literals, and Java interns identical literals; a unit name built at
            // runtime, such as one read from the spinner list, would match no branch. Each of the
            // 64 pairs of the eight units has its own branch, and since each field holds one
            // value, at most one branch writes the result.
            if (fromUnit == "Kilometer" && toUnit == "Centimeter") {
                // A Float times a float literal is computed in float and only then widened to
                // double, so the product keeps float precision; branches with a plain decimal
                // literal such as 3280.8399 multiply in double. Example: 2 km gives 200000, shown
                // as "200,000 cm".
                double convert = getEditNumber * 100000f;
                textView.setText(decimalFormat.format(convert) + " cm");
            }

            if (fromUnit == "Centimeter" && toUnit == "Kilometer") {
                double convert = getEditNumber / 100000f;
                textView.setText(decimalFormat.format(convert) + " km");
            }

            if (fromUnit == "Kilometer" && toUnit == "Foot") {
                // Feet per kilometer: 1 km gives 3280.8399, displayed as "3,280.8399 ft".
                double convert = getEditNumber * 3280.8399;
                textView.setText(decimalFormat.format(convert) + " ft");
            }

            if (fromUnit == "Foot" && toUnit == "Kilometer") {
                double convert = getEditNumber / 3280.8399;
                textView.setText(decimalFormat.format(convert) + " km");
            }

            if (fromUnit == "Kilometer" && toUnit == "Inches") {

                double convert = getEditNumber * 39370.0787;
                textView.setText(decimalFormat.format(convert) + " inc");
            }

            if (fromUnit == "Inches" && toUnit == "Kilometer") {
                double convert = getEditNumber / 39370.0787;
                textView.setText(decimalFormat.format(convert) + " km");

            }

            if (fromUnit == "Kilometer" && toUnit == "Yards") {
                double convert = getEditNumber * 1093.6133;
                textView.setText(decimalFormat.format(convert) + " yard");
            }

            if (fromUnit == "Yards" && toUnit == "Kilometer") {
                double convert = getEditNumber / 1093.6133;
                textView.setText(decimalFormat.format(convert) + " km");

            }

            if (fromUnit == "Kilometer" && toUnit == "Meter") {
                double convert = getEditNumber * 1000f;
                textView.setText(decimalFormat.format(convert) + " m");
            }

            // Same-unit pairs skip the formatter and append the Float's own string form. So 1000
            // shows as "1000.0 Km", with no grouping and a trailing ".0", and values of ten
            // million or more appear in exponent form such as "1.0E7".
            if (fromUnit == "Kilometer" && toUnit == "Kilometer") {
                textView.setText(getEditNumber + " Km");
            }


            if (fromUnit == "Meter" && toUnit == "Kilometer") {
                double convert = getEditNumber / 1000f; //            Km = 1000 m
                textView.setText(decimalFormat.format(convert) + " km");
            }

            if (fromUnit == "Kilometer" && toUnit == "Miles") {
                // Divides by kilometers per mile: 5 km gives about 3.1068560, shown as "3.10686
                // mile" after rounding to five fraction digits.
                double convert = getEditNumber / 1.609344;
                textView.setText(decimalFormat.format(convert) + " mile");

            }

            // The Float input carries its own rounding into the double product: 26.2 is read as
            // about 26.2000008, which gives about 42.164814 km, shown as "42.16481 km".
            if (fromUnit == "Miles" && toUnit == "Kilometer") {
                double convert = getEditNumber * 1.609344;
                textView.setText(decimalFormat.format(convert) + " km");
            }

            if (fromUnit == "Kilometer" && toUnit == "Millimeter") {
                double convert = getEditNumber * 1000000f;
                textView.setText(decimalFormat.format(convert) + " mm");
            }

            if (fromUnit == "Millimeter" && toUnit == "Kilometer") {
                double convert = getEditNumber / 1000000f;
                textView.setText(decimalFormat.format(convert) + " km");
            }
            //----------------------------------------- Centimeter ----------------------------------------------

            if (fromUnit == "Centimeter" && toUnit == "Foot") {
                double convert = getEditNumber / 30.48;
                textView.setText(decimalFormat.format(convert) + " ft");
            }

            if (fromUnit == "Centimeter" && toUnit == "Inches") {
                double convert = getEditNumber / 2.54;
                textView.setText(decimalFormat.format(convert) + " inc");
            }

            if (fromUnit == "Centimeter" && toUnit == "Yards") {
                double convert = getEditNumber / 91.44;
                textView.setText(decimalFormat.format(convert) + " yard");
            }

            if (fromUnit == "Centimeter" && toUnit == "Meter") {
                double convert = getEditNumber / 100f; //            m = 100 cm
                textView.setText(decimalFormat.format(convert) + " m");
            }

            if (fromUnit == "Centimeter" && toUnit == "Miles") {
                // Tiny results lose digits to the five-place limit: 1 cm is about 0.0000062137
                // miles and prints as "0.00001 mile", and any result below 0.000005 prints as "0".
                double convert = getEditNumber / 160934.4;
                textView.setText(decimalFormat.format(convert) + " mile");
            }


            if (fromUnit == "Centimeter" && toUnit == "Centimeter") {
                textView.setText(getEditNumber + " cm");
            }
            if (fromUnit == "Centimeter" && toUnit == "Millimeter") {
                double convert = getEditNumber * 10f; //            mm = 1 cm
                textView.setText(decimalFormat.format(convert) + " mm");
            }
//        ------------------------------------- Foot ---------------------------------------------------------------

            if (fromUnit == "Foot" && toUnit == "Centimeter") {
                double convert = getEditNumber * 30.48; //            cm = 1 ft
                textView.setText(decimalFormat.format(convert) + " cm");
            }

            if (fromUnit == "Foot" && toUnit == "Inches") {
                double convert = getEditNumber * 12f; //            inc = 1 ft
                textView.setText(decimalFormat.format(convert) + " inc");
            }
            if (fromUnit == "Foot" && toUnit == "Foot") {
                textView.setText(getEditNumber + " ft");
            }

            if (fromUnit == "Foot" && toUnit == "Yards") {
                // 7 ft divided by 3 gives 2.33333…, which prints as "2.33333 yard".
                double convert = getEditNumber / 3f; //            yard = 1 ft
                textView.setText(decimalFormat.format(convert) + " yard");

            }

            if (fromUnit == "Foot" && toUnit == "Meter") {
                // Divides by feet per meter: 10 ft gives about 3.0479999, which the five-place
                // format rounds to "3.048 m".
                double convert = getEditNumber / 3.2808399; //            Meter = 1 ft
                textView.setText(decimalFormat.format(convert) + " m");
            }

            if (fromUnit == "Foot" && toUnit == "Miles") {
                double convert = getEditNumber / 5280f; //            Miles = 1 ft
                textView.setText(decimalFormat.format(convert) + " mile");
            }

            if (fromUnit == "Foot" && toUnit == "Millimeter") {
                double convert = getEditNumber * 304.8; //            mm = 1 ft
                textView.setText(decimalFormat.format(convert) + " mm");
            }
//--------------------------------------- Inches -----------------------------------------------------

            if (fromUnit == "Inches" && toUnit == "Centimeter") {
                double convert = getEditNumber * 2.54; //            cm = 1 inc
                textView.setText(decimalFormat.format(convert) + " cm");
            }

            if (fromUnit == "Inches" && toUnit == "Foot") {
                double convert = getEditNumber / 12f; //            ft = 1 inc
                textView.setText(decimalFormat.format(convert) + " ft");
            }

            if (fromUnit == "Inches" && toUnit == "Inches") {
                textView.setText(getEditNumber + " ich");
            }

            if (fromUnit == "Inches" && toUnit == "Yards") {
                double convert = getEditNumber / 36f; //            yard = 1 inc
                textView.setText(decimalFormat.format(convert) + " yard");
            }

            if (fromUnit == "Inches" && toUnit == "Meter") {
                // Divides by inches per meter: 100 in gives about 2.54000000, shown as "2.54 m".
                double convert = getEditNumber / 39.3700787; //            meter = 1 inc
                textView.setText(decimalFormat.format(convert) + " m");
            }

            if (fromUnit == "Inches" && toUnit == "Miles") {
                double convert = getEditNumber / 63360f; //            miles = 1 inc
                textView.setText(decimalFormat.format(convert) + " mile");
            }
            if (fromUnit == "Inches" && toUnit == "Millimeter") {
                double convert = getEditNumber * 25.4; //            mm = 1 inc
                // The format hides double rounding noise: 3 in gives 76.19999999999999 in double,
                // which prints as "76.2 mm".
                String formatted = decimalFormat.format(convert);
                textView.setText(formatted + " mm");
            }

//--------------------------------- Yards -------------------------------------------

            if (fromUnit == "Yards" && toUnit == "Centimeter") {
                double convert = getEditNumber * 91.44; //            cm = 1 yard
                textView.setText(decimalFormat.format(convert) + " cm");
            }

            if (fromUnit == "Yards" && toUnit == "Foot") {
                double convert = getEditNumber * 3f; //            ft = 1 yard
                textView.setText(decimalFormat.format(convert) + " ft");
            }

            if (fromUnit == "Yards" && toUnit == "Inches") {
                double convert = getEditNumber * 36f; //            inc = 1 yard
                textView.setText(decimalFormat.format(convert) + " inc");
            }

            if (fromUnit == "Yards" && toUnit == "Meter") {
                // Divides by yards per meter: 100 yd gives about 91.44 m.
                double convert = getEditNumber / 1.0936133; //            m = 1 yard
                textView.setText(decimalFormat.format(convert) + " m");
            }

            if (fromUnit == "Yards" && toUnit == "Miles") {
                double convert = getEditNumber / 1760f; //            mile = 1 yard
                textView.setText(decimalFormat.format(convert) + " mile");
            }
            if (fromUnit == "Yards" && toUnit == "Millimeter") {
                double convert = getEditNumber * 914.4; //            mm = 1 yard
                textView.setText(decimalFormat.format(convert) + " mm");
            }

            if (fromUnit == "Yards" && toUnit == "Yards") {
                textView.setText(getEditNumber + " yard");
            }

// ------------------------ Meter -------------------------------------

            if (fromUnit == "Meter" && toUnit == "Centimeter") {
                double convert = getEditNumber * 100f; //            cm = 1 m
                textView.setText(decimalFormat.format(convert) + " cm");
            }

            if (fromUnit == "Meter" && toUnit == "Foot") {
                double convert = getEditNumber * 3.2808399; //            Ft = 1 m
                textView.setText(decimalFormat.format(convert) + " ft");
            }

            if (fromUnit == "Meter" && toUnit == "Meter") {
                textView.setText(getEditNumber + " m");
            }

            if (fromUnit == "Meter" && toUnit == "Yards") {
                double convert = getEditNumber * 1.0936133; //            Yard = 1 m
                textView.setText(decimalFormat.format(convert) + " yard");
            }

            if (fromUnit == "Meter" && toUnit == "Miles") {
                // Divides by meters per mile: 1000 m gives about 0.621371, shown as "0.62137
                // mile".
                double convert = getEditNumber / 1609.344; //            Mile = 1 m
                textView.setText(decimalFormat.format(convert) + " mile");
            }

            if (fromUnit == "Meter" && toUnit == "Millimeter") {
                double convert = getEditNumber * 1000f; //            mm = 1 m
                textView.setText(decimalFormat.format(convert) + " mm");
            }

            if (fromUnit == "Meter" && toUnit == "Inches") {
                double convert = getEditNumber * 39.3700787; //         inc = 1 m
                textView.setText(decimalFormat.format(convert) + " inc");

            }

// ------------------------------------ Miles -------------------------------

            if (fromUnit == "Miles" && toUnit == "Centimeter") {
                double convert = getEditNumber * 160934.4; //         cm = 1 mile
                textView.setText(decimalFormat.format(convert) + " cm");
            }

            if (fromUnit == "Miles" && toUnit == "Foot") {
                double convert = getEditNumber * 5280f; //         Ft = 1 mile
                textView.setText(decimalFormat.format(convert) + " ft");
            }

            if (fromUnit == "Miles" && toUnit == "Meter") {
                double convert = getEditNumber * 1609.344; //         m = 1 mile
                textView.setText(decimalFormat.format(convert) + " m");
            }

            if (fromUnit == "Miles" && toUnit == "Yards") {
                double convert = getEditNumber * 1760f; //         Yard = 1 mile
                textView.setText(decimalFormat.format(convert) + " yard");
            }

            if (fromUnit == "Miles" && toUnit == "Millimeter") {
                // Millimeters per mile, written as a double literal so the product is computed in
                // double.
                double convert = getEditNumber * 1609344.0; //         mm = 1 mile
                textView.setText(decimalFormat.format(convert) + " mm");
            }
            if (fromUnit == "Miles" && toUnit == "Miles") {
                textView.setText(getEditNumber + " mile");
            }

            if (fromUnit == "Miles" && toUnit == "Inches") {
                double convert = getEditNumber * 63360f; //         inc = 1 mile
                textView.setText(decimalFormat.format(convert) + " inc");
            }

//--------------------- millimeter ------------------------------------------

            if (fromUnit == "Millimeter" && toUnit == "Centimeter") {
                // Float division widened to double: 25 mm gives 2.5, shown as "2.5 cm".
                double convert = getEditNumber / 10f; //         cm = 1 mm
                textView.setText(decimalFormat.format(convert) + " cm");
            }
            if (fromUnit == "Millimeter" && toUnit == "Foot") {
                double convert = getEditNumber / 304.8; //         Ft = 1 mm
                textView.setText(decimalFormat.format(convert) + " ft");
            }

            if (fromUnit == "Millimeter" && toUnit == "Millimeter") {
                textView.setText(getEditNumber + " mm");
            }

            if (fromUnit == "Millimeter" && toUnit == "Meter") {
                double convert = getEditNumber / 1000f; //         m = 1 mm
                textView.setText(decimalFormat.format(convert) + " m");
            }

            if (fromUnit == "Millimeter" && toUnit == "Miles") {
                // With 1,609,344 mm to a mile, any input under about 8.05 mm falls below the
                // five-place limit and prints as "0 mile".
                double convert = getEditNumber / 1609344.0; //         miles = 1 mm
                textView.setText(decimalFormat.format(convert) + " mile");
            }

            if (fromUnit == "Millimeter" && toUnit == "Inches") {
                double convert = getEditNumber / 25.4; //         inc = 1 mm
                textView.setText(decimalFormat.format(convert) + " inc");
            }

            // Millimeters per yard: 914.4 mm gives exactly "1 yard", and 457.2 mm gives "0.5
            // yard".
            if (fromUnit == "Millimeter" && toUnit == "Yards") {
                double convert = getEditNumber / 914.4; //         yard = 1 mm
                textView.setText(decimalFormat.format(convert) + " yard");
            }

        }
    }

    /**
     * Does not call super.onBackPressed, so the default back handling is replaced by the
     * navigation below.
     */
    @Override
    public void onBackPressed() {

        // Same navigation as the on-screen back button: it opens the converter menu, then finishes
        // this activity.
        startActivity(new Intent(unit_converterActivity.this,UnitconvertermainActivity.class));
        finish();
        // Runs last, after the menu activity has been started and this one has been told to
        // finish.
        BackPressHandler.handleBackPress();
    }
}
