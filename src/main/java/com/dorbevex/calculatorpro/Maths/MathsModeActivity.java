/*
 * Shows the maths mode screen in the stored background colour and links its two buttons, one to
 * the expression calculator AdvancedCal and one to SpeakModeActivity.
 */
package com.dorbevex.calculatorpro.Maths;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbevex.calculatorpro.AdvancedCal;
import com.dorbevex.calculatorpro.MoremodsActivity;
import com.dorbevex.calculatorpro.R;
import com.dorbevex.calculatorpro.SettingsActivity;
import com.dorbevex.calculatorpro.SpeakModeActivity;

/**
 * The maths mode screen: the expression calculator and speak mode.
 */
public class MathsModeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mathsmode);
        SettingsActivity.applyBackground(this);
        // link only starts the chosen screen, so this one stays underneath, unlike MainActivity's
        // menu switches, which finish.
        MoremodsActivity.link(this, R.id.expression, AdvancedCal.class);
        MoremodsActivity.link(this, R.id.speakmode, SpeakModeActivity.class);
    }
}
