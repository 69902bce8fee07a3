/*
 * Home screen of six tiles, each opening another screen or a store page, with a banner ad at the
 * bottom. onCreate finds the tiles, creates and loads one interstitial, adds and loads the banner,
 * then sets one click handler per tile. The scan-from-file, generate and settings tiles check the
 * interstitial first. If an ad is loaded, it is shown, and the next screen opens when the ad
 * closes, followed by a new load. If no ad is loaded, the screen opens at once. Scan, history and
 * more apps always open directly. Back closes the whole task's stack of this affinity.
 */
package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.branelio.qrcodescanner.qrcodegenerator.R;
import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.scan.file.ScanBarcodeFromFileActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.barcode.scanner.base.feature.tabs.FirstActivityAdListener;
public class FirstActivity extends AppCompatActivity {
    /**
     * The six home tiles, each bound to one click handler in onCreate.
     */
    public RelativeLayout scanqr, scanimg, generateqr, history, settings, moreapps;

    /**
     * Shared by the three gated tiles; its listener is replaced on each gated tap that finds an ad
     * loaded.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        scanqr = (RelativeLayout) findViewById(R.id.scanqr);
        scanimg = (RelativeLayout) findViewById(R.id.scanimg);
        generateqr = (RelativeLayout) findViewById(R.id.generateqr);
        history = (RelativeLayout) findViewById(R.id.history);
        settings = (RelativeLayout) findViewById(R.id.settings);
        moreapps = (RelativeLayout) findViewById(R.id.moreapps);

        // After this first load, loadInterstitialAd runs again only inside the onAdClosed() callbacks set
        // by the tile handlers.
        interstitialAd = new InterstitialAd(FirstActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_key));
        interstitialAd.setAdListener(new FirstActivityAdListener(FirstActivity.this));
        loadInterstitialAd();
        // Banner with a fixed 50dp height, placed by the id in the placement_id_banner string.
        bannerAdView = new AdView(FirstActivity.this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the banner to its container
        adContainer.addView(bannerAdView);

        // Loaded only after it has been attached to its container.
        bannerAdView.loadAd();


        // Scan and history open straight away, with no ad check.
        scanqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scan Qr Activity
                Intent i = new Intent(FirstActivity.this, Scanqr.class);
                startActivity(i);
            }
        });

        scanimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When an ad is loaded, it is shown and the next screen opens from onAdClosed(),
                // followed by a new load. Otherwise the screen opens at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Set after show(), this permanently replaces FirstActivityAdListener; the
                    // close callback comes later, so the new listener is in place to receive it.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Scan From File Activity
                            Intent i = new Intent(FirstActivity.this, ScanBarcodeFromFileActivity.class);
                            startActivity(i);
                            // A shown interstitial is used up, so the next ad is requested for the
                            // next gated tap.
                            loadInterstitialAd();
                        }
                    });
                } else {
                    // Scan From File Activity
                    Intent i = new Intent(FirstActivity.this, ScanBarcodeFromFileActivity.class);
                    startActivity(i);
                }
            }
        });

        generateqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the scan-from-file tile, with GenerateQr as the target.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Generate Qr Activity
                            Intent i = new Intent(FirstActivity.this, GenerateQr.class);
                            startActivity(i);
                            loadInterstitialAd();
                        }
                    });
                } else {
                    // Generate Qr Activity
                    Intent i = new Intent(FirstActivity.this, GenerateQr.class);
                    startActivity(i);
                }

            }
        });

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History Activity
                Intent i = new Intent(FirstActivity.this, History.class);
                startActivity(i);

            }
        });

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate again, with Settings as the target.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Settings Activity
                            Intent i = new Intent(FirstActivity.this, Settings.class);
                            startActivity(i);
                            loadInterstitialAd();
                        }
                    });
                } else {
                    // Settings Activity
                    Intent i = new Intent(FirstActivity.this, Settings.class);
                    startActivity(i);
                }
            }
        });

        moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open URL
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Sends a view intent for the store developer page; startActivity throws
                // ActivityNotFoundException if no app can handle it.
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example Developer"));
                startActivity(i);
            }
        });

    }

    /**
     * Reuses the single interstitialAd instance, so onCreate must assign it before the first call.
     */
    public void loadInterstitialAd() {
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();

        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Finishes this and every activity below it in the task with the same affinity, so back
        // leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        // The banner holds this activity; release it with the screen.
        bannerAdView.destroy();
        super.onDestroy();
    }


}
