/*
 * Speak mode evaluates the typed expression with mXparser, shows the value and speaks it through a
 * TextToSpeech engine. The engine is created in onCreate and shut down in onDestroy. The speak
 * button gets a SpeakModeListener bound to this activity.
 */
package com.dorbevex.calculatorpro;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.calc.ui.SpeakModeListener;

import org.mariuszgromada.math.mxparser.Expression;

/**
 * Speak mode: evaluates the expression typed here, shows the value and says it aloud.
 */
public class SpeakModeActivity extends AppCompatActivity {

    public EditText expressionText;
    public TextView resultText;
    public TextToSpeech textToSpeech;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speakmode);
        SettingsActivity.applyBackground(this);
        expressionText = findViewById(R.id.expression);
        resultText = findViewById(R.id.spokenresult);
        // The empty listener takes no action on the engine's init status.
        textToSpeech = new TextToSpeech(this, status -> { });
        findViewById(R.id.speak).setOnClickListener(new SpeakModeListener(this));
    }

    @Override
    public void onDestroy() {
        // Shutting down releases the engine; onCreate always sets textToSpeech, so it is non-null
        // here.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    /** Evaluates with the expression calculator's evaluator, then shows and speaks the value. */
    public static void evaluateFor(SpeakModeActivity activity) {
        // calculate returns a double, so "2+3*4" shows as "14.0"; an expression mXparser cannot
        // parse gives NaN.
        String result = String.valueOf(new Expression(activity.expressionText.getText().toString()).calculate());
        activity.resultText.setText(result);
        // QUEUE_FLUSH drops anything still being spoken, so only the latest value is heard;
        // "result" is the utterance id.
        activity.textToSpeech.speak(result, TextToSpeech.QUEUE_FLUSH, null, "result");
    }
}
