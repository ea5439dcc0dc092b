/*
 * Shows a menu screen with a banner ad and three tappable panels. Each tap builds an Intent for
 * one calculator screen and starts it. This screen is not finished, so it stays beneath the
 * calculator and Back returns to it.
 */
package com.norlalor.weightfounder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The MainNewActivity screen shows three shapes; tapping one opens
 * the weight calculator for that shape.
 */

public class MainNewActivity extends AppCompatActivity {
    /**
     * Shared by all three tap handlers. Each tap overwrites it with a new Intent just before
     * starting it.
     */
    Intent launchIntent;
    private LinearLayout roundLayout;
    private LinearLayout hexLayout;
    private LinearLayout rectLayout;
    AdView adView;

    /**
     * Only calls the default back handling, which closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_n);


        roundLayout=findViewById(R.id.linear_round);
        hexLayout=findViewById(R.id.linear_hex);
        rectLayout=findViewById(R.id.linear_rect);

        adView=findViewById(R.id.add);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is attached before loadAd so it covers this load. Each callback is either
        // empty or calls the parent method, so ad events cause no visible change on this screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        // Load an ad into the AdMob banner view.
        adView.loadAd(adRequest);



        // Each panel opens one calculator: round to Round_holoNew, hex to Hexa_holo_New and rect
        // to Rectangle_New. Every tap starts a new instance, so repeated taps stack screens.
        roundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchIntent=new Intent(MainNewActivity.this,Round_holoNew.class);
                startActivity(launchIntent);

            }
        });
        hexLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchIntent=new Intent(MainNewActivity.this,Hexa_holo_New.class);
                startActivity(launchIntent);

            }
        });
        rectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchIntent=new Intent(MainNewActivity.this,Rectangle_New.class);
                startActivity(launchIntent);

            }
        });
    }


}
