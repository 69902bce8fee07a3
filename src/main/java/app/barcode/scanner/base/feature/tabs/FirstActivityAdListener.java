/*
 * Keeps the home screen activity in a public field and inherits every AdListener callback without
 * overriding one.
 */
package app.barcode.scanner.base.feature.tabs;

import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.FirstActivity;
import com.google.android.gms.ads.AdListener;

/**
 * First listener of the home screen's interstitial. Each tile that shows the ad replaces it with
 * one that opens the tile's screen, so it has nothing to do of its own.
 */
public final class FirstActivityAdListener extends AdListener {
    public final FirstActivity activity;

    public FirstActivityAdListener(FirstActivity activity) {
        this.activity = activity;
    }
}
