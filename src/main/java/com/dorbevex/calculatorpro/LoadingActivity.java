package com.dorbevex.calculatorpro;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.calc.ui.OpenMainTask;

import java.util.Timer;

/**
 * The launcher: shows the loading screen, then OpenMainTask replaces it with MainActivity.
 */
public class LoadingActivity extends AppCompatActivity {

    /** How long the loading screen shows, in milliseconds. */
    public static final long DELAY = 1500;

    /** The Intent that OpenMainTask points at MainActivity and starts. */
    public Intent intent = new Intent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        new Timer().schedule(new OpenMainTask(this), DELAY);
    }
}
