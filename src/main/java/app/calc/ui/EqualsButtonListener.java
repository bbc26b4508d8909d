/*
 * Evaluates the calculation when equals is pressed, choosing the case by the label text in
 * operatorText rather than by the string sent to applyOperator. For each single-operand label it
 * applies a Math function to activity.firstOperand and formats the result to two decimals in the
 * device locale with thousands separators. It writes that same text to calculationText and
 * answerTextView, clears pendingOperator and records history through saveHistory and
 * addHistoryEntry. The "^" label hands off to computeFunctionResult instead. After all the label
 * checks, computeFunctionResult is called on every click, whatever the label.
 */
package app.calc.ui;

import android.view.View;

import com.dorbevex.calculatorpro.MainActivity;

import java.util.Locale;

public class EqualsButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public EqualsButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The label must equal "cos" exactly. Math.cos works in radians, so a firstOperand of 0
        // gives "1.00", or "1,00" in a locale that uses a decimal comma.
        if (activity.operatorText.getText().toString().equals("cos")) {
            activity.calculationText.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.cos(activity.firstOperand))));
            activity.answerTextView.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.cos(activity.firstOperand))));
            activity.pendingOperator = "";
            activity.saveHistory(); activity.addHistoryEntry();
        }

        // Unlike the other labels, "^" writes no text here; its result comes from
        // computeFunctionResult.
        if (activity.operatorText.getText().toString().equals("^")) {
            activity.computeFunctionResult();
            activity.saveHistory();
            activity.pendingOperator = "";
            activity.addHistoryEntry();
        }

        if (activity.operatorText.getText().toString().equals("abs")) {
            activity.calculationText.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.abs(activity.firstOperand))));
            activity.answerTextView.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.abs(activity.firstOperand))));
            activity.saveHistory(); activity.pendingOperator = "";
            activity.addHistoryEntry();
        }

        // Math.asin returns NaN for inputs outside -1 to 1, and "%.2f" renders that as "NaN".
        if (activity.operatorText.getText().toString().equals("arcsin")) {
            activity.calculationText.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.asin(activity.firstOperand))));
            activity.answerTextView.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.asin(activity.firstOperand))));
            activity.saveHistory(); activity.pendingOperator = "";
            activity.addHistoryEntry();
        }
        // Math.sin also takes radians, so an operand in degrees must be converted before it
        // reaches firstOperand.
        if (activity.operatorText.getText().toString().equals("sin")) {
            activity.calculationText.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.sin(activity.firstOperand))));
            activity.answerTextView.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.sin(activity.firstOperand))));
            activity.saveHistory(); activity.pendingOperator = "";
            activity.addHistoryEntry();
        }

        // The π label multiplies instead of calling a function: a firstOperand of 2 yields
        // 6.283..., shown as "6.28".
        if (activity.operatorText.getText().toString().equals("π")) {
            activity.calculationText.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", activity.firstOperand * Math.PI)));
            activity.answerTextView.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", activity.firstOperand * Math.PI)));
            activity.saveHistory(); activity.pendingOperator = "";
            activity.addHistoryEntry();
        }

        // Math.log is the natural logarithm; an input of 0 gives -Infinity and a negative input
        // gives NaN.
        if (activity.operatorText.getText().toString().equals("log")) {
            activity.calculationText.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.log(activity.firstOperand))));
            activity.answerTextView.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.log(activity.firstOperand))));
            activity.saveHistory(); activity.pendingOperator = "";
            activity.addHistoryEntry();
        }

        // Math.sqrt of a negative firstOperand is NaN.
        if (activity.operatorText.getText().toString().equals("√")) {
            activity.calculationText.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.sqrt(activity.firstOperand))));
            activity.answerTextView.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.sqrt(activity.firstOperand))));
            activity.saveHistory(); activity.pendingOperator = "";
            activity.addHistoryEntry();
        }

        // Math.tan takes radians: a firstOperand of 1 gives 1.557..., shown as "1.56".
        if (activity.operatorText.getText().toString().equals("tan")) {
            activity.calculationText.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.tan(activity.firstOperand))));
            activity.answerTextView.setText(activity.addThousandsSeparators(String.format(Locale.getDefault(), "%.2f", Math.tan(activity.firstOperand))));
            activity.saveHistory(); activity.pendingOperator = "";
            activity.addHistoryEntry();
        }

        // Runs after every click, including when none of the labels above matched.
        activity.computeFunctionResult();
    }
}
