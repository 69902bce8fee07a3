/*
 * Taps the home screen tiles under Robolectric and checks which activity each one starts. Scan,
 * history and more-apps start at once, and more-apps opens a store page with ACTION_VIEW. The
 * scan-image, generate and settings tiles start nothing until the loaded interstitial closes. Then
 * they open their screen and leave a fresh ad loaded. With an ad that was never loaded they open
 * at once, and back finishes the activity.
 */
package com.branelio.qrcodescanner.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.FirstActivity;
import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.GenerateQr;
import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.History;
import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.Scanqr;
import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.Settings;
import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.scan.file.ScanBarcodeFromFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private FirstActivity activity;
    private ShadowActivity shadow;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    /** Taps the tile; gives the screen it started at once, or null. */
    private String click(int tileId) {
        activity.findViewById(tileId).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what the
        // latest tap started.
        Intent started = shadow.getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void tilesWithoutAdOpenTheirScreens() {
        assertEquals(Scanqr.class.getName(), click(R.id.scanqr));
        assertEquals(History.class.getName(), click(R.id.history));
        activity.findViewById(R.id.moreapps).performClick();
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Example Developer"), store.getData());
    }

    @Test
    public void adTilesOpenTheirScreensWhenTheAdCloses() {
        int[] tiles = {R.id.scanimg, R.id.generateqr, R.id.settings};
        Class<?>[] screens = {ScanBarcodeFromFileActivity.class, GenerateQr.class, Settings.class};
        for (int i = 0; i < tiles.length; i++) {
            assertNull(click(tiles[i]));
            // Idling runs the ad's posted callbacks, after which the tile's screen must have
            // started.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            // The ad must be loaded again after each close so that the next tile also waits for
            // it.
            assertTrue(activity.interstitialAd.isLoaded());
        }
    }

    @Test
    public void adTilesOpenTheirScreensAtOnceWhenNoAdIsLoaded() {
        // Replacing the ad with one that was never loaded makes every tile skip the ad.
        activity.interstitialAd = new InterstitialAd(activity);
        assertEquals(ScanBarcodeFromFileActivity.class.getName(), click(R.id.scanimg));
        assertEquals(GenerateQr.class.getName(), click(R.id.generateqr));
        assertEquals(Settings.class.getName(), click(R.id.settings));
    }

    @Test
    public void backLeavesTheApp() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
