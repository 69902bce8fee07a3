package app.barcode.scanner.base.feature.tabs;

import g.f.b.a.a.c;

/**
 * Listener of the tabs screen's interstitial, which that screen only loads.
 */
public final class BottomTabsAdListener extends c {
}
