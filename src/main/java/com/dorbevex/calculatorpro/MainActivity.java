package com.dorbevex.calculatorpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbevex.calculatorpro.Maths.MathsModeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.calc.ui.AbsButtonListener;
import app.calc.ui.ArcsinButtonListener;
import app.calc.ui.BackspaceListener;
import app.calc.ui.ClearButtonListener;
import app.calc.ui.CosButtonListener;
import app.calc.ui.DeleteEntryListener;
import app.calc.ui.Digit0ButtonListener;
import app.calc.ui.Digit1ButtonListener;
import app.calc.ui.Digit2ButtonListener;
import app.calc.ui.Digit3ButtonListener;
import app.calc.ui.Digit4ButtonListener;
import app.calc.ui.Digit5ButtonListener;
import app.calc.ui.Digit6ButtonListener;
import app.calc.ui.Digit7ButtonListener;
import app.calc.ui.Digit8ButtonListener;
import app.calc.ui.Digit9ButtonListener;
import app.calc.ui.DotButtonListener;
import app.calc.ui.EqualsButtonListener;
import app.calc.ui.HistoryAdapter;
import app.calc.ui.HistoryItem;
import app.calc.ui.LogButtonListener;
import app.calc.ui.ModeToggleListener;
import app.calc.ui.PiButtonListener;
import app.calc.ui.PowerButtonListener;
import app.calc.ui.SinButtonListener;
import app.calc.ui.SqrtButtonListener;
import app.calc.ui.TanButtonListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The normal calculator. The number being entered shows in answerTextView; an operator keeps it
 * as firstOperand (shown in holdTextView) and the equals handler computes from there. Each result
 * joins the history list, shown newest first and kept in SharedPreferences.
 */
public class MainActivity extends AppCompatActivity {

    public TextView answerTextView;
    public TextView holdTextView;
    public TextView operatorText;
    public TextView calculationText;
    public EditText removeEditText;
    public double firstOperand;
    /** The code of the operator waiting for its second number, or "" when none is. */
    public String pendingOperator = "";
    public ArrayList<HistoryItem> historyList = new ArrayList<>();
    public HistoryAdapter historyAdapter = new HistoryAdapter(historyList);
    public String logTag = "MainActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SettingsActivity.applyBackground(this);
        answerTextView = findViewById(R.id.answer);
        holdTextView = findViewById(R.id.hold);
        operatorText = findViewById(R.id.operator);
        calculationText = findViewById(R.id.calculation);
        removeEditText = findViewById(R.id.removeindex);
        RecyclerView history = findViewById(R.id.history);
        history.setLayoutManager(new LinearLayoutManager(this));
        history.setAdapter(historyAdapter);
        loadHistory();

        findViewById(R.id.zero).setOnClickListener(new Digit0ButtonListener(this));
        findViewById(R.id.one).setOnClickListener(new Digit1ButtonListener(this));
        findViewById(R.id.two).setOnClickListener(new Digit2ButtonListener(this));
        findViewById(R.id.three).setOnClickListener(new Digit3ButtonListener(this));
        findViewById(R.id.four).setOnClickListener(new Digit4ButtonListener(this));
        findViewById(R.id.five).setOnClickListener(new Digit5ButtonListener(this));
        findViewById(R.id.six).setOnClickListener(new Digit6ButtonListener(this));
        findViewById(R.id.seven).setOnClickListener(new Digit7ButtonListener(this));
        findViewById(R.id.eight).setOnClickListener(new Digit8ButtonListener(this));
        findViewById(R.id.nine).setOnClickListener(new Digit9ButtonListener(this));
        findViewById(R.id.point).setOnClickListener(new DotButtonListener(this));
        findViewById(R.id.clear).setOnClickListener(new ClearButtonListener(this));
        findViewById(R.id.backspace).setOnClickListener(new BackspaceListener(this));
        findViewById(R.id.plusMinus).setOnClickListener(new ModeToggleListener(this));
        findViewById(R.id.exponent).setOnClickListener(new PowerButtonListener(this));
        findViewById(R.id.sin).setOnClickListener(new SinButtonListener(this));
        findViewById(R.id.cos).setOnClickListener(new CosButtonListener(this));
        findViewById(R.id.tan).setOnClickListener(new TanButtonListener(this));
        findViewById(R.id.arcsin).setOnClickListener(new ArcsinButtonListener(this));
        findViewById(R.id.log).setOnClickListener(new LogButtonListener(this));
        findViewById(R.id.sqrt).setOnClickListener(new SqrtButtonListener(this));
        findViewById(R.id.abs).setOnClickListener(new AbsButtonListener(this));
        findViewById(R.id.pi).setOnClickListener(new PiButtonListener(this));
        findViewById(R.id.equals).setOnClickListener(new EqualsButtonListener(this));
        findViewById(R.id.delete).setOnClickListener(new DeleteEntryListener(this));
        bindOperator(R.id.add, "+", "+");
        bindOperator(R.id.minus, "-", "−");
        bindOperator(R.id.multiply, "*", "×");
        bindOperator(R.id.divide, "/", "÷");
    }

    /** An arithmetic key: keeps the number entered under its code and shows its label. */
    private void bindOperator(int id, String code, String label) {
        findViewById(id).setOnClickListener(v -> {
            applyOperator(this, code);
            operatorText.setText(label);
        });
    }

    /** Appends a digit or point to the number being entered; a lone "0" is replaced. */
    public static void appendInput(MainActivity activity, String text) {
        String shown = activity.answerTextView.getText().toString();
        activity.answerTextView.setText(shown.equals("0") ? text : shown + text);
    }

    /** Flips the sign of the number being entered. */
    public static void toggleSign(MainActivity activity) {
        String shown = activity.answerTextView.getText().toString();
        activity.answerTextView.setText(shown.startsWith("-") ? shown.substring(1) : "-" + shown);
    }

    /** Keeps the number entered as firstOperand, remembers the operator and starts a new entry. */
    public static void applyOperator(MainActivity activity, String code) {
        activity.firstOperand = activity.enteredNumber();
        activity.holdTextView.setText(activity.answerTextView.getText());
        activity.pendingOperator = code;
        activity.answerTextView.setText("0");
    }

    /** The number in answerTextView, read without its thousands separators; 0 when there is none. */
    private double enteredNumber() {
        try {
            return Double.parseDouble(answerTextView.getText().toString().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Computes firstOperand with the pending + - * / or ^ and the number now entered, and shows
     * the result. Does nothing when no such operator is pending.
     */
    public void computeFunctionResult() {
        double second = enteredNumber();
        double result;
        switch (pendingOperator) {
            case "+": result = firstOperand + second; break;
            case "-": result = firstOperand - second; break;
            case "*": result = firstOperand * second; break;
            case "/": result = firstOperand / second; break;
            case "^": result = Math.pow(firstOperand, second); break;
            default: return;
        }
        String shown = addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", result));
        calculationText.setText(shown);
        answerTextView.setText(shown);
        // The equals handler records a power result itself; the arithmetic ones are recorded here.
        if (!pendingOperator.equals("^")) {
            pendingOperator = "";
            addHistoryEntry();
        }
    }

    /** Groups the integer part in threes, keeping sign and decimals: "1234567.50" gives "1,234,567.50". */
    public String addThousandsSeparators(String number) {
        int point = number.indexOf('.');
        String whole = point < 0 ? number : number.substring(0, point);
        return whole.replaceAll("(\\d)(?=(\\d{3})+$)", "$1,") + (point < 0 ? "" : number.substring(point));
    }

    /** Adds the calculation on screen to the history, which shows it first, and keeps the list. */
    public void addHistoryEntry() {
        historyList.add(new HistoryItem(holdTextView.getText().toString(), "=",
                calculationText.getText().toString(), operatorText.getText().toString(),
                new SimpleDateFormat("dd/MM HH:mm", Locale.getDefault()).format(new Date())));
        historyAdapter.notifyDataSetChanged();
        saveHistory();
    }

    public void saveHistory() {
        getSharedPreferences("history", MODE_PRIVATE).edit()
                .putString("list", new Gson().toJson(historyList)).apply();
    }

    /** Replaces the list's contents with the saved history. */
    public void loadHistory() {
        ArrayList<HistoryItem> saved = new Gson().fromJson(
                getSharedPreferences("history", MODE_PRIVATE).getString("list", "[]"),
                new TypeToken<ArrayList<HistoryItem>>() { }.getType());
        historyList.clear();
        historyList.addAll(saved);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu1, menu);
        // Only the mode items act here; the others belong to the expression calculator.
        menu.setGroupVisible(R.id.extras, false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Class<?> screen = id == R.id.settingsforactivity ? SettingsActivity.class
                : id == R.id.normal ? MainActivity.class
                : id == R.id.mathsmode ? MathsModeActivity.class
                : id == R.id.moremode ? MoremodsActivity.class : null;
        if (screen != null) {
            startActivity(new Intent(this, screen));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
