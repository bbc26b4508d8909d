/*
 * Keypad buttons insert their symbol into the display at the cursor through insertAt and move the
 * cursor past it, so the display's text and selection are the only state the handlers share.
 * Backspace deletes the character before the cursor, the parentheses button picks "(" or ")" by
 * counting the brackets ahead of the cursor, and equals replaces the whole text with the computed
 * value. The options menu switches to other screens and finishes this one, opens store or share
 * intents, or shows WebView and About dialogs.
 */
package com.dorbevex.calculatorpro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbevex.calculatorpro.Maths.MathsModeActivity;

import org.mariuszgromada.math.mxparser.Expression;

/**
 * Calculator screen that builds an expression in an EditText at the cursor, evaluates it with
 * mXparser's Expression on equals and shows what calculate() returns.
 */
public class AdvancedCal extends AppCompatActivity {
	
	/**
	 * There is one field per keypad key, and each is given a click handler in onCreate.
	 */
	public Button buttonAdd;
	
	public Button buttonClear;
	
	public Button buttonDivide;
	
	public Button buttonEight;
	
	public Button buttonEquals;
	
	public Button buttonExponent;
	
	public Button buttonFive;
	
	public Button buttonFour;
	
	public Button buttonMinus;
	
	public Button buttonMultiply;
	
	public Button buttonNine;
	
	public Button buttonOne;
	
	public Button buttonParentheses;
	
	public Button buttonPlusMinus;
	
	public Button buttonPoint;
	
	public Button buttonSeven;
	
	public Button buttonSix;
	
	public Button buttonThree;
	
	public Button buttonTwo;
	
	public Button buttonZero;
	
	public ImageButton buttonBackspace;
	
	/**
	 * Holds both the expression and the edit position; every handler reads the selection before
	 * changing the text and sets the selection again afterwards.
	 */
	public EditText display;
	
	// Inserts the given text into the string at the given index.
	public static String insertAt(AdvancedCal cal, String insert, String text, int index) {
		// index must lie in 0..text.length() or substring throws. For example, inserting "5" into
		// "12+3" at 2 gives "125+3".
		return text.substring(0, index) + insert + text.substring(index);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advancedcal);
		this.display = findViewById(R.id.textView);
		// Stops the soft keyboard from opening when the field gains focus, so text comes only from
		// these buttons while the field still shows a cursor.
		this.display.setShowSoftInputOnFocus(false);
		this.buttonBackspace = findViewById(R.id.backspace);
		this.buttonClear = findViewById(R.id.clear);
		this.buttonParentheses = findViewById(R.id.parentheses);
		this.buttonExponent = findViewById(R.id.exponent);
		this.buttonDivide = findViewById(R.id.divide);
		this.buttonSeven = findViewById(R.id.seven);
		this.buttonEight = findViewById(R.id.eight);
		this.buttonNine = findViewById(R.id.nine);
		this.buttonMultiply = findViewById(R.id.multiply);
		this.buttonFour = findViewById(R.id.four);
		this.buttonFive = findViewById(R.id.five);
		this.buttonSix = findViewById(R.id.six);
		this.buttonMinus = findViewById(R.id.minus);
		this.buttonOne = findViewById(R.id.one);
		this.buttonTwo = findViewById(R.id.two);
		this.buttonThree = findViewById(R.id.three);
		this.buttonAdd = findViewById(R.id.add);
		this.buttonPlusMinus = findViewById(R.id.plusMinus);
		this.buttonZero = findViewById(R.id.zero);
		this.buttonPoint = findViewById(R.id.point);
		this.buttonEquals = findViewById(R.id.equals);
		this.display.setText("");
		this.buttonBackspace.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Uses the selection end, so when a range is selected only the character
						// just before its end is removed.
						int i = AdvancedCal.this.display.getSelectionEnd();
						int j = AdvancedCal.this.display.getText().length();
						// i == 0 means nothing is before the cursor and j == 0 means the field is
						// empty; in either case replace(i - 1, i) would get a negative start.
						if (i != 0 && j != 0) {
							// The cast relies on the EditText's Editable being a
							// SpannableStringBuilder.
							SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder)AdvancedCal.this.display.getText();
							spannableStringBuilder.replace(i - 1, i, "");
							AdvancedCal.this.display.setText(spannableStringBuilder);
							// Example: "12+3" with the cursor at 3 becomes "123" with the cursor
							// at 2, where the "+" was.
							AdvancedCal.this.display.setSelection(i - 1);
						} 
					}
				});
		this.buttonZero.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The cursor is read before setText because the text is replaced, and the
						// handler puts the cursor back one place after the inserted digit. For
						// example, "12" with the cursor at 1 becomes "102" with the cursor at 2.
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "0", AdvancedCal.this.display.getText().toString(), i));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonOne.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						// Same pattern as zero; the second getSelectionStart call still returns i
						// because nothing changes between the two calls.
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "1", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonTwo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "2", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonThree.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "3", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonFour.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "4", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonFive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "5", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonSix.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "6", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonSeven.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "7", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonEight.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "8", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonNine.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "9", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonClear.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Empties the whole expression in one step, whereas backspace removes one
						// character.
						AdvancedCal.this.display.setText("");
					}
				});
		this.buttonExponent.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Inserts "^", which mXparser reads as the power operator.
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "^", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonPlusMinus.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Inserts the same "-" character that the minus button does.
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "-", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonPoint.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, ".", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonEquals.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The display holds "÷" and "×" as typed by the divide and multiply
						// buttons. They become "/" and "*" before reaching Expression, so "6÷2×3" is
						// passed as "6/2*3". Neither symbol is a regex metacharacter, so
						// replaceAll matches them literally.
						String result = String.valueOf((new Expression(

								AdvancedCal.this.display.getText()
								.toString().replaceAll("÷", "/").replaceAll("×", "*"))).calculate());
						// calculate() returns a double, so whole results show a decimal part:
						// "6÷2×3" shows "9.0". mXparser gives NaN for an expression it cannot
						// parse, and the field then shows "NaN".
						AdvancedCal.this.display.setText(result);
						// Placing the cursor at the end makes the next button press append to the
						// result.
						AdvancedCal.this.display.setSelection(result.length());
					}
				});
		this.buttonDivide.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The inserted "÷" is a single char, so i + 1 lands just after it, as with
						// the digits.
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "÷", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonMultiply.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "×", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonMinus.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "-", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonAdd.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						int i = AdvancedCal.this.display.getSelectionStart();
						AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "+", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						AdvancedCal.this.display.setSelection(i + 1);
					}
				});
		this.buttonParentheses.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// i is the cursor and j is the text length before any insert; both are
						// kept so the cursor can be placed afterwards.
						int i = AdvancedCal.this.display.getSelectionStart();
						int j = AdvancedCal.this.display.getText().toString().length();
						int opened = 0;
						int closed = 0;
						// count the brackets in front of the cursor
						for (int b = 0; b < AdvancedCal.this.display.getSelectionStart(); b++) {
							if (AdvancedCal.this.display.getText().toString().substring(b, b + 1).equals("("))
								opened++; 
							else if (AdvancedCal.this.display.getText().toString().substring(b, b + 1).equals(")"))
								closed++;
						} 
						// opened != closed means at least one bracket exists, so the text is
						// non-empty and substring(j - 1, j) is in range here.
						if (opened != closed) {
							// This checks the last character of the whole text, not the character
							// before the cursor. After an open bracket another "(" is added, so
							// "5×(" with the cursor at the end becomes "5×((".
							if (AdvancedCal.this.display.getText().toString().substring(j - 1, j).equals("(")) {
								AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "(", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
							} else if (closed < opened && !AdvancedCal.this.display.getText().toString().substring(j - 1, j).equals("(")) {
								// With more "(" than ")" ahead of the cursor, a closing bracket
								// goes in: "(2+3" with the cursor at 4 becomes "(2+3)". With more
								// ")" than "(" and a text that does not end in "(", nothing is
								// inserted.
								AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, ")", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
							} 
						} else {
							// When the brackets before the cursor are balanced or absent, a new
							// one is always opened: "" becomes "(" and "(2)" with the cursor at
							// the end becomes "(2)(".
							AdvancedCal.this.display.setText(AdvancedCal.insertAt(AdvancedCal.this, "(", AdvancedCal.this.display.getText().toString(), AdvancedCal.this.display.getSelectionStart()));
						} 
						// Moves the cursor by how much the text grew: one place after an insert,
						// and not at all when nothing was inserted.
						AdvancedCal.this.display.setSelection(i + AdvancedCal.this.display.getText().length() - j);
					}
				});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu visible.
		getMenuInflater().inflate(R.menu.menu1, menu);
		return true;
	} 
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean online;
		Intent intent;
		androidx.appcompat.app.AlertDialog.Builder builder;
		// Each case that opens another calculator screen also finishes this one, so this screen is
		// not left on the back stack.
		switch (item.getItemId()) {
			case R.id.settingsforactivity:
				startActivity(
						new Intent(this, SettingsActivity.class));
				finish();
				return super.onOptionsItemSelected(item);
			case R.id.normal:
				startActivity(
						new Intent(this, MainActivity.class));
				finish();
				return super.onOptionsItemSelected(item);
			case R.id.mathsmode:
				startActivity(
						new Intent(this, MathsModeActivity.class));
				finish();
				return super.onOptionsItemSelected(item);
			case R.id.moremode:
				startActivity(
						new Intent(this, MoremodsActivity.class));
				finish();
				return super.onOptionsItemSelected(item);
			// Opens a store page with ACTION_VIEW and, unlike the screen switches, keeps this
			// activity running.
			case R.id.moreapps:
				startActivity(
						new Intent(Intent.ACTION_VIEW, 

						Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
				return super.onOptionsItemSelected(item);
			case R.id.foryou:
				// When the result is false, only a short toast is shown. The dialog below is still
				// built and shown.
				online = NetworkCheck.isOnline(getApplicationContext());
				if (!online)
					Toast.makeText(this, "To see for you please check your internet connection", Toast.LENGTH_SHORT).show(); 
				builder = new androidx.appcompat.app.AlertDialog.Builder(this);
				builder.setTitle("For You");
				// The page loads with JavaScript enabled, inside a WebView that becomes the
				// dialog's content.
				WebView webView = new WebView(this);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.loadUrl("https://blog.example/");
				// Returning true after loading the URL in the same view keeps every followed link
				// inside the dialog instead of handing it to another app.
				webView.setWebViewClient(new WebViewClient()
						{
							@Override
							public boolean shouldOverrideUrlLoading(WebView view, String url) {
								view.getSettings().setJavaScriptEnabled(true);
								view.loadUrl(url);
								return true;
							}
						});
				builder.setView(webView);
				DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					};
				builder.setPositiveButton("Close", onClickListener);
				// The dialog is not cancelable, so back or a tap outside does nothing; only the
				// Close button dismisses it.
				builder.setCancelable(false);
				builder.show();
				return super.onOptionsItemSelected(item);
			// This builds the same WebView dialog as foryou but skips the connectivity check.
			// builder, webView and onClickListener are reassigned from the declarations shared
			// across the switch.
			case R.id.privacy:
				builder = new androidx.appcompat.app.AlertDialog.Builder(this);
				builder.setTitle("Privacy Policy");
				webView = new WebView(this);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.loadUrl("https://www.app-privacy-policy.com/live.php?token=YOUR_POLICY_TOKEN");
				webView.setWebViewClient(new WebViewClient()
						{
							@Override
							public boolean shouldOverrideUrlLoading(WebView view, String url) {
								view.getSettings().setJavaScriptEnabled(true);
								view.loadUrl(url);
								return true;
							}
						});
				builder.setView(webView);
				onClickListener = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					};
				builder.setPositiveButton("Close", onClickListener);
				builder.setCancelable(false);
				builder.show();
				return super.onOptionsItemSelected(item);
			case R.id.shareme:
				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
				intent.putExtra(Intent.EXTRA_SUBJECT, "Download this master calculator pro app from play store");
				// createChooser wraps the send intent so the user picks the target app each time.
				intent = Intent.createChooser(intent, "share using");
				startActivity(intent);
				return super.onOptionsItemSelected(item);
			case R.id.aboutme:
				// Every other case returns inside the switch, so only aboutme reaches the About
				// dialog below it.
				break;
			default:
				return super.onOptionsItemSelected(item);
		} 
		// Built with the platform AlertDialog, unlike the other dialogs, which use AppCompat's.
		AlertDialog.Builder aboutBuilder = new AlertDialog.Builder(this);
		aboutBuilder.setTitle("About me");
		aboutBuilder.setMessage("Made By Jordan Vale\nThis is an advanced calculator app with lot of new features");
		// This dialog keeps the builder's default cancelable setting, so back also closes it,
		// unlike the WebView dialogs.
		aboutBuilder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		aboutBuilder.show();
		return super.onOptionsItemSelected(item);
	} 
}
