/*
 * Shows two countdowns, one to a wedding date and one to an engagement date, each as a number of
 * whole days from now. Each date is built by setting day, month and year on a calendar that keeps
 * the current time of day. The current time in milliseconds is subtracted from it, and the result
 * is divided by the milliseconds in a day. Each count then picks one of three displays: a "Days
 * left" count, a "today" message, or a past-tense title with the count hidden.
 */
package com.lanvebex;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

public class DaysActivity extends AppCompatActivity {
    TextView tv_weddingcout,tv_engcout,tv_t_marriage,tv_t_eng;
    String marriageDate,engDate;
    ViewGroup vg_marriage,vg_eng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_days);

        tv_weddingcout=findViewById(R.id.tv_weddingcout);
        tv_engcout=findViewById(R.id.tv_engcout);
        tv_t_marriage=findViewById(R.id.tv_t_marriage);
        tv_t_eng=findViewById(R.id.tv_t_eng);
        vg_marriage=findViewById(R.id.vg_marriage);
        vg_eng=findViewById(R.id.vg_eng);

        Calendar today= Calendar.getInstance();
        // A copy of `today`, so each difference is whole days.
        Calendar wedding = (Calendar) today.clone();
        wedding.set(Calendar.DAY_OF_MONTH,12);
        wedding.set(Calendar.MONTH, Calendar.DECEMBER);
        wedding.set(Calendar.YEAR, 2018);

        // 1000 * 60 * 60 * 24 is 86,400,000, which fits in an int; a date three days ahead gives
        // 259,200,000 / 86,400,000 = 3.
        long days = (wedding.getTimeInMillis() - today.getTimeInMillis()) / (1000 * 60 * 60 * 24);


        marriageDate=String.valueOf(days);

        tv_weddingcout.setText(marriageDate+" Days left");

        // Zero means the set date is today and the count text becomes a welcome message; a
        // negative value means the date has passed and the count is hidden.
        if (days==0){
            tv_t_marriage.setText("Wedding day is ....");
            tv_weddingcout.setText("Today!! \n WellCome All!!");
        }
        else if(days<0){
            tv_t_marriage.setText("Got Married!!");
            tv_weddingcout.setVisibility(View.GONE);
        }
        else {
            // A positive count keeps the title, the "Days left" text set above and their enclosing
            // group all visible.
            tv_t_marriage.setVisibility(View.VISIBLE);
            tv_weddingcout.setVisibility(View.VISIBLE);
            vg_marriage.setVisibility(View.VISIBLE);

        }

        Calendar eng = Calendar.getInstance();

        // The wedding calendar is reused for the engagement date
        wedding.set(Calendar.DAY_OF_MONTH,12);
        wedding.set(Calendar.MONTH, Calendar.SEPTEMBER);
        wedding.set(Calendar.YEAR, 2018);

        // Measured against the same `today` as the wedding count, so this result is again whole
        // days.
        long  dayse= (wedding.getTimeInMillis() - today.getTimeInMillis()) / (1000 * 60 * 60 * 24);

        engDate=String.valueOf(dayse);

        tv_engcout.setText(engDate+" Days left");

        if (dayse==0){
            tv_t_eng.setText("Engagement day is ....");
            tv_engcout.setText("Today!! \n WellCome All!!");
        }
        else if(dayse<0){
            tv_t_eng.setText("Got Engaged!!");
            tv_engcout.setVisibility(View.GONE);
        }
        else {
            tv_t_eng.setVisibility(View.VISIBLE);
            tv_engcout.setVisibility(View.VISIBLE);
            vg_eng.setVisibility(View.VISIBLE);

        }
    }
}
