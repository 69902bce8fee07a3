package app.barcode.scanner.base.feature.tabs;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the tabs screen's interstitial, which that screen only loads.
 */
public final class BottomTabsAdListener extends AdListener {
}
