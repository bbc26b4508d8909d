/*
 * Shows an age calculator screen. Two buttons hold a birth date and an end date as text, and date
 * picker dialogs rewrite that text. The calculate button parses both labels back into dates and
 * prints the span between them in several units. The dates travel only through the button labels,
 * so whatever text a label holds is what gets parsed. The background comes from the color saved
 * under "color" in the "nigh" preferences, and both the back button and the system back action
 * open MoremodsActivity and close this screen.
 */
package com.dorbevex.calculatorpro;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgecalculatorActivity extends AppCompatActivity {


    public Button redBackButton,blueBackButton,greenBackButton,whiteBackButton,blackBackButton;
    public ImageButton backButton;
    public Button birthButton,todayButton,calculateButton;
    public TextView resultText;
    public View decorView;


    /**
     * Replaces the default back behaviour: super is not called, so finish() closes this activity
     * after the menu screen is started.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(AgecalculatorActivity.this, MoremodsActivity.class));
        finish();
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agecalculator);
        backButton=findViewById(R.id.backage);
        redBackButton=findViewById(R.id.redback);
        blueBackButton=findViewById(R.id.blueback);
        greenBackButton=findViewById(R.id.greenback);
        whiteBackButton=findViewById(R.id.whiteback);
        blackBackButton=findViewById(R.id.blackback);


        LinearLayout linearLayout =findViewById(R.id.activityagecal);
        SharedPreferences  sharedPreferences = getSharedPreferences("nigh", MODE_PRIVATE);
        // With no saved color the default 0 is used, which Android treats as fully transparent.
        int colorFromPreference = sharedPreferences.getInt("color",0);
        linearLayout.setBackgroundColor(colorFromPreference);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AgecalculatorActivity.this, MoremodsActivity.class));
                finish();
            }
        });


        decorView = getWindow().getDecorView();


        birthButton = findViewById(R.id.btn_birth);
        calculateButton = findViewById(R.id.calculateage);
        todayButton = findViewById(R.id.btn_today);

        // Captured once in onCreate, so both date pickers open on this day even if the screen
        // stays open past midnight.
        final Calendar c = Calendar.getInstance();

        final int year = c.get(Calendar.YEAR);
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        // The end date defaults to today, written in the same dd/MM/yyyy pattern that the
        // calculate button parses.
        String todaysDate = dateFormat.format(calendar.getTime());
        todayButton.setText(todaysDate);


        birthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog=new DatePickerDialog(AgecalculatorActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int pickedYear, int pickedMonth, int pickedDay) {
                        // DatePicker months run from 0 to 11, hence the +1. Day and month are not
                        // zero-padded (for example 5/3/2001), which still parses under dd/MM/yyyy
                        // because SimpleDateFormat accepts fewer digits than pattern letters when
                        // parsing.
                        String dateString=pickedDay + "/" + (pickedMonth+1) + "/" + pickedYear;
                        birthButton.setText(dateString);
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });

        todayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog=new DatePickerDialog(AgecalculatorActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int pickedYear, int pickedMonth, int pickedDay) {
                        String dateString=pickedDay + "/" + (pickedMonth+1) + "/" + pickedYear;
                        todayButton.setText(dateString);
                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String birth=birthButton.getText().toString();
                String today=todayButton.getText().toString();
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd/MM/yyyy");
                try {
                    // If either label is not a date string, the ParseException skips the result
                    // and leaves the previous text in place.
                    Date birthDate=simpleDateFormat.parse(birth);
                    Date toDay=simpleDateFormat.parse(today);

                    long bd=birthDate.getTime();
                    long td=toDay.getTime();
                    // Both values are milliseconds at local midnight of the parsed day, so equal
                    // dates give a zero span and every count shows 0.
                    if(bd > td)
                    {
                        Toast.makeText(AgecalculatorActivity.this, "Birth date should not be more than Today date", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // Each PeriodType breaks the same span down differently. yearMonthDay
                        // gives calendar parts: 15/3/2000 to 10/5/2024 is 24 years, 1 month, 25
                        // days. The hours, minutes, weeks and days types give the whole span in
                        // that single unit.
                        Period dtYMD = new Period(bd, td, PeriodType.yearMonthDay());
                        Period dtHour = new Period(bd, td,  PeriodType.hours());
                        Period dtMinutes = new Period(bd, td,  PeriodType.minutes());
                        Duration dtseconds = new Duration(bd, td);
                        Period dtweeks = new Period(bd, td,  PeriodType.weeks());
                        Period dtDays= new Period(bd, td, PeriodType.days());
                        int years = dtYMD.getYears();
                        int months = dtYMD.getMonths();
                        int days = dtYMD.getDays();
                        int hours = dtHour.getHours();
                        // Days left over after whole weeks, e.g. 100 total days gives 14 weeks and
                        // 2 days.
                        int daysAfterWeeks = dtDays.getDays() % 7;
                        int weeks = dtweeks.getWeeks();
                        int minutes = dtMinutes.getMinutes();
                        long seconds = dtseconds.getStandardSeconds();
                        int totalDays= dtDays.getDays();
                        resultText.setText(years+" Year"+months+" Month"+days+" Day "+weeks+" Weeks" +daysAfterWeeks+" Day \n" + hours + " Hours\n" + minutes + " Minutes\n" + seconds + " seconds\n"+totalDays+" Days");
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Looked up after the click listener is set, which works because the listener reads
        // resultText only when clicked, after onCreate has returned.
        resultText=findViewById(R.id.tv_age);

    }
}
