package com.dorbevex.calculatorpro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Background colour setting: each colour button stores its colour as an int under "color" in the
 * "nigh" preferences, which every screen reads for its background.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        applyBackground(this);
        int[] buttons = {R.id.redback, R.id.blueback, R.id.greenback, R.id.whiteback, R.id.blackback};
        int[] colors = {Color.RED, Color.BLUE, Color.GREEN, Color.WHITE, Color.BLACK};
        for (int i = 0; i < buttons.length; i++) {
            final int color = colors[i];
            findViewById(buttons[i]).setOnClickListener(v -> {
                getSharedPreferences("nigh", MODE_PRIVATE).edit().putInt("color", color).apply();
                applyBackground(this);
            });
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /** Paints the screen's content with the stored colour; 0, the default, leaves it transparent. */
    public static void applyBackground(Activity activity) {
        activity.findViewById(android.R.id.content).setBackgroundColor(
                activity.getSharedPreferences("nigh", MODE_PRIVATE).getInt("color", 0));
    }
}
