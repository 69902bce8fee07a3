package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Plain stand-in for an ad service's banner: an empty view that never touches a network. */
public class AdView extends View {
    /**
     * The placement id and size are ignored, and loadAd below does nothing, unlike the library's
     * AdView, which requests and shows an ad.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
