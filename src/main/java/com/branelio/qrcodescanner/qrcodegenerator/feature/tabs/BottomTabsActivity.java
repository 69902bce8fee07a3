/*
 * Main screen with a bottom navigation bar, where each tab puts a new fragment into one container.
 * onCreate loads an interstitial ad, pads the bar from the window insets and registers the
 * activity as the bar's listener. On a fresh start it picks the starting tab from the intent
 * action: create, history, or scan for anything else. Selecting an item calls
 * onNavigationItemSelected, which calls showFragment. Back on any tab other than scan returns to
 * scan, and back on scan goes to the back dispatcher.
 */
package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branelio.qrcodescanner.qrcodegenerator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.barcode.scanner.base.ViewIds;
import app.barcode.scanner.base.extension.Extensions;
import app.barcode.scanner.base.feature.BaseActivity;
import app.barcode.scanner.base.feature.tabs.BottomTabsAdListener;
import app.barcode.scanner.base.feature.tabs.create.CreateFragment;
import app.barcode.scanner.base.feature.tabs.history.HistoryFragment;
import app.barcode.scanner.base.feature.tabs.scan.ScanFragment;
import app.barcode.scanner.base.feature.tabs.settings.SettingsFragment;

import java.util.HashMap;

public final class BottomTabsActivity extends BaseActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener {
    public InterstitialAd interstitialAd;
    /**
     * Created on first use by findCachedViewById; its keys are boxed view ids.
     */
    public HashMap viewCache;

    // Looks a view up once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        // A null lookup is stored too, but get returns null again, so an id that is not found is
        // searched for on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String action;
        Intent intent;
        BottomNavigationView navigationView;
        int itemId;
        // Labelled block: the two recognised intent actions break out of it to select a tab at the
        // end, and every other path returns from inside it.
        selectItem: {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_bottom_tabs);
            InterstitialAd interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(this.getString(R.string.interstitial_key));
            interstitial.setAdListener(new BottomTabsAdListener());
            this.interstitialAd = interstitial;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            interstitial.loadAd(request);
            BottomNavigationView bottomNavigationView = (BottomNavigationView)this.findCachedViewById(ViewIds.bottom_navigation_view);
            // Only the last of the four flags is set when padding the navigation bar from the
            // window insets.
            Extensions.applySystemWindowInsetsToPadding(bottomNavigationView, false, false, false, true);
            ((BottomNavigationView)this.findCachedViewById(ViewIds.bottom_navigation_view)).setOnNavigationItemSelectedListener(this);
            // Only on a fresh start; after recreation the saved state already holds the selected
            // tab and its fragment, so nothing is chosen again.
            if (savedInstanceState == null) {
                intent = this.getIntent();
                if (intent != null) {
                    action = intent.getAction();
                } else {
                    action = null;
                }

                if (action != null) {
                    // The hash is compared first and equals confirms the match, because different
                    // strings can share a hash.
                    int hashCode = action.hashCode();
                    if (hashCode == -560471589) {
                        if (action.equals("com.branelio.qrcodescanner.qrcodegenerator.CREATE_BARCODE")) {
                            navigationView = (BottomNavigationView)this.findCachedViewById(ViewIds.bottom_navigation_view);
                            itemId = R.id.item_create;
                            break selectItem;
                        }
                    } else if (hashCode == 1362058358
                            && action.equals("com.branelio.qrcodescanner.qrcodegenerator.HISTORY")) {
                        navigationView = (BottomNavigationView)this.findCachedViewById(ViewIds.bottom_navigation_view);
                        itemId = R.id.item_history;
                        break selectItem;
                    }
                }

                // No recognised action: the scan fragment is shown directly, because
                // onNavigationItemSelected ignores an item that is already selected.
                this.showFragment(R.id.item_scan);
            }

            return;
        }

        // Changing the selection calls onNavigationItemSelected, which shows the matching
        // fragment.
        navigationView.setSelectedItemId(itemId);
    }

    @Override
    public void onBackPressed() {
        BottomNavigationView navigationView = (BottomNavigationView)this.findCachedViewById(ViewIds.bottom_navigation_view);
        // On the scan tab, back is handed to the back dispatcher. Elsewhere it only switches tabs.
        if (navigationView.getSelectedItemId() == R.id.item_scan) {
            // The dispatcher's fallback runs the default back handling, not this override, so this
            // does not loop back here.
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            navigationView = (BottomNavigationView)this.findCachedViewById(ViewIds.bottom_navigation_view);
            // Selecting scan goes through onNavigationItemSelected, so the scan fragment replaces
            // the current one.
            navigationView.setSelectedItemId(R.id.item_scan);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int selectedId = item.getItemId();
        BottomNavigationView navigationView = (BottomNavigationView)this.findCachedViewById(ViewIds.bottom_navigation_view);
        // Tapping the current tab again returns false and builds no new fragment; returning true
        // makes the tapped item the selected one.
        if (selectedId == navigationView.getSelectedItemId()) {
            return false;
        } else {
            this.showFragment(item.getItemId());
            return true;
        }
    }

    /**
     * Each call builds a new fragment instance; an id that is not one of the four tabs leaves the
     * screen unchanged.
     */
    public final void showFragment(int menuItemId) {
        Fragment fragment;
        switch (menuItemId) {
            case R.id.item_create:
                fragment = new CreateFragment();
                break;
            case R.id.item_history:
                fragment = new HistoryFragment();
                break;
            case R.id.item_scan:
                fragment = new ScanFragment();
                break;
            case R.id.item_settings:
                fragment = new SettingsFragment();
                break;
            default:
                fragment = null;
        }

        if (fragment != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Replace removes whichever tab fragment is in the container, and nothing goes on the
            // back stack, so back handling stays in onBackPressed.
            transaction.replace(R.id.layout_fragment_container, fragment);
            transaction.setReorderingAllowed(true);
            // commit is carried out later on the main thread, so the new fragment is not attached
            // yet when this method returns.
            transaction.commit();
        }
    }
}
