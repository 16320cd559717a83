/*
 * Loads invitation texts, titles and venue coordinates from the "data" node of a Firebase Realtime
 * Database and shows them in a pager. When a network connection is present, a value listener is
 * attached to that node. On each change it refills three shared lists and builds a fresh adapter
 * over them, so the pager follows the latest snapshot. Without a connection only a toast is shown,
 * and the pager starts with whatever the lists hold. A tap on the day count opens the countdown
 * screen, and the listener is removed when the screen is destroyed.
 */
package com.lanvebex;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;

public class Invitations extends AppCompatActivity {
    ViewPager viewPager;
    InvitationPagerAdapter invitationPagerAdapter;
    ArrayList<String> txt=new ArrayList<>();
    ArrayList<String> txt2=new ArrayList<>();
    ArrayList<String> latlong=new ArrayList<>();
    ArrayList<Integer> img=new ArrayList<>();

    TextView day_count;
    FirebaseRemoteConfig mRemoteConfig;
    long cacheExpiration = 3600;

    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference eFirebaseDatabase;
    /**
     * Holds the whole last snapshot as text; it is written in onDataChange.
     */
    String previousWedData;
    private DatabaseReference lFirebaseDatabase;
    private DatabaseReference mFirebaseDatabase;
    String previousEngData;
    private ValueEventListener dataListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitations);
        day_count=findViewById(R.id.day_count);
        mRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(true)
                .build();
        mRemoteConfig.setConfigSettings(configSettings);


        mFirebaseInstance= FirebaseDatabase.getInstance();
        // Same path as lFirebaseDatabase.child("data") below, so onDestroy can remove the listener
        // through this reference.
        eFirebaseDatabase=mFirebaseInstance.getReference("data");
         lFirebaseDatabase=mFirebaseInstance.getReference();

        try {
            if (checkInternetConnection()) {
                lFirebaseDatabase.child("data")
                        .addValueEventListener(dataListener = new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                System.out.println("data eng  " + dataSnapshot.getValue());
                                // Each call brings the whole node again, so the lists start over.
                                txt2.clear();
                                txt.clear();
                                latlong.clear();
                                // Position 0 is the engagement entry and position 1 the wedding
                                // entry in all three lists, so headers, texts and coordinates line
                                // up by index. A missing child becomes the text "null" through
                                // String.valueOf.
                                txt2.add(String.valueOf(dataSnapshot.child("title1").getValue()));
                                txt2.add(String.valueOf(dataSnapshot.child("title2").getValue()));
                                txt.add(String.valueOf(dataSnapshot.child("engagement").getValue()));
                                txt.add(String.valueOf(dataSnapshot.child("wedding").getValue()));
                                latlong.add(String.valueOf(dataSnapshot.child("eng_latlong").getValue()));
                                latlong.add(String.valueOf(dataSnapshot.child("wedding_latlong").getValue()));
                                previousWedData = String.valueOf(dataSnapshot.getValue());
                                // Calls getmapdata on the adapter built at the end of onCreate,
                                // and setadapter then replaces that adapter.
                                invitationPagerAdapter.getmapdata(latlong);
                                setadapter();

                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {

                            }
                        });


            }
            else {
                Toast.makeText(this, "Please check your internet Connection!!", Toast.LENGTH_LONG).show();
            }

        }catch (Exception e){

            // Adds two placeholder texts, so the pager has two pages if attaching the listener
            // throws.
            txt.add("please wait");
            txt.add("please wait");
        }

        viewPager = findViewById(R.id.viewpager);
        // The adapter keeps these same list objects, so later refills by the listener change the
        // data it reads.
        invitationPagerAdapter= new InvitationPagerAdapter(this,txt,img,txt2,latlong);
        viewPager.setAdapter(invitationPagerAdapter);

        day_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                day();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener holds this screen; the database lets go of it here.
        if (dataListener != null) {
            eFirebaseDatabase.removeEventListener(dataListener);
        }
    }

    public void setadapter(){

        // A new adapter over the same lists makes the pager rebuild its pages from the refreshed
        // data.
        invitationPagerAdapter= new InvitationPagerAdapter(this,txt,img,txt2,latlong);
        viewPager.setAdapter(invitationPagerAdapter);

    }
    public void day(){
        Intent intent=new Intent(this,DaysActivity.class);
        startActivity(intent);
    }
    private boolean checkInternetConnection() {
        // Get Connectivity Manager
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no active network, and the && stops
        // before the later calls in that case.
        return (cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isAvailable() &&
                cm.getActiveNetworkInfo().isConnected());
    }
}
