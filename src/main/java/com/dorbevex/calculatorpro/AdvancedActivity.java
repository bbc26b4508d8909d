/*
 * Shows a calendar screen whose background color is read from the private preferences file "nigh".
 * Both the system back key and the on-screen back button open MoremodsActivity and finish this
 * one.
 */
package com.dorbevex.calculatorpro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class AdvancedActivity extends Activity {
	public ImageButton backButton;
	
	public CalendarView calendarView;
	
	public LinearLayout linearLayout1;
	
	public LinearLayout linearLayout2;
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only passes the result on to the framework.
		super.onActivityResult(requestCode, resultCode, data);
	} 
	
	@Override
	public void onBackPressed() {
		// Back leads to a newly started MoremodsActivity rather than to whatever screen is below
		// in the task.
		startActivity(
			new Intent(this, MoremodsActivity.class));
		finish();
		super.onBackPressed();
	} 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advanced);
		// Must run after setContentView, because the view lookups search the inflated layout and
		// would return null before it exists.
		bindViews();
		RelativeLayout relativeLayout = findViewById(R.id.activitycalender);
		// With no saved color, the default 0 is a fully transparent background.
		relativeLayout.setBackgroundColor(
				getSharedPreferences("nigh", MODE_PRIVATE)
				
				.getInt("color", 0));
		this.backButton = findViewById(R.id.backcalender);
		this.backButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						AdvancedActivity.this.startActivity(
								new Intent(AdvancedActivity.this, MoremodsActivity.class));
						AdvancedActivity.this.finish();
					}
				});
	}
	
	public final void bindViews() {
		this.linearLayout1 = findViewById(R.id.linear1);
		this.linearLayout2 = findViewById(R.id.linear2);
		this.calendarView = findViewById(R.id.calendarview1);
	} 
}
