/*
 * Entry screen that pages through six fixed love quotes and computes the days left until a set
 * wedding date. Tapping either the skip text or the welcome text opens the invitations screen.
 * Remote config is set up in developer mode when the screen is created.
 */
package com.lanvebex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity {
TextView date;
ViewPager viewpager;
TextView tv_skip;
TextView tv_welcome;
CustomPagerAdapter customPagerAdapter;
ArrayList<String> txt=new ArrayList<>();
ArrayList<Integer> img=new ArrayList<>();
    FirebaseRemoteConfig mRemoteConfig;

    String marriageDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

          viewpager=findViewById(R.id.viewpager);
          tv_skip=findViewById(R.id.tv_skip);
          tv_welcome=findViewById(R.id.tv_welcome);

        mRemoteConfig=FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings= new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(true)
                .build();
        mRemoteConfig.setConfigSettings(configSettings);


        // Each quote becomes one page, and the leading space and "\n" go into the page text as
        // written.
        txt.add(" Love is when the other person's happiness is more important than your own.");
        txt.add(" Love is the answer, and you know that for sure; \n Love is a flower, you've got to let it grow.");
        txt.add(" Life is a game and true love is a trophy.");
        txt.add(" Love is composed of a single soul inhabiting two bodies.");
        txt.add(" Life without love is like a tree without blossoms or fruit.");
        txt.add(" Love isn't something you find. Love is something that finds you.");

        // img is passed empty, as nothing is added to it in this class.
        customPagerAdapter= new CustomPagerAdapter(this,txt,img);
        viewpager.setAdapter(customPagerAdapter);

        // Day, month and year are set while the current time of day is kept. Dividing the
        // millisecond difference by 86,400,000 gives the days left, truncated toward zero.
        Calendar wedding = Calendar.getInstance();
        wedding.set(Calendar.DAY_OF_MONTH,12);
        wedding.set(Calendar.MONTH, Calendar.DECEMBER);
        wedding.set(Calendar.YEAR, 2018);

        Calendar today= Calendar.getInstance();
        long days = (wedding.getTimeInMillis() - today.getTimeInMillis()) / (1000 * 60 * 60 * 24);


        marriageDate=String.valueOf(days);


        // Both texts lead to the same screen through moveActivity.
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveActivity();
            }
        });

        tv_welcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveActivity();
            }
        });


    }

    /**
     * Starts Invitations on top of this screen without finishing it, so back returns here.
     */
    public void moveActivity (){
        Intent i=new Intent(this,Invitations.class);

        startActivity(i);
    }
}
