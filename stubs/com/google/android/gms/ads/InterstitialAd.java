package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for an ad service's interstitial ad. It never touches a network: a load has an
 * ad at once, and showing it closes it straight away.
 */
public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void loadAd(AdRequest request) {
        // The request and unit id are ignored, and an ad counts as loaded at once, unlike the
        // library, which loads it over the network.
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the loaded ad, which is then closed: the listener that is set when the main looper
     * runs next hears it.
     */
    public void show() {
        loaded = false;
        // Close is reported on the next main-looper pass without any user action, unlike the real
        // ad, which waits for the user to close it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
