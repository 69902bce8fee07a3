/*
 * Checks that BottomTabsActivity picks its first fragment from the intent action and handles back
 * presses. The create and history actions open their tabs, while a null or unknown action falls
 * back to the scan tab. Back from another tab returns to scan and selects its menu item. Back on
 * scan finishes the activity.
 */
package com.branelio.qrcodescanner.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.BottomTabsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.barcode.scanner.base.feature.tabs.create.CreateFragment;
import app.barcode.scanner.base.feature.tabs.history.HistoryFragment;
import app.barcode.scanner.base.feature.tabs.scan.ScanFragment;

@RunWith(RobolectricTestRunner.class)
public class BottomTabsActivityTest {
    private BottomTabsActivity start(String action) {
        BottomTabsActivity activity = Robolectric.buildActivity(BottomTabsActivity.class, new Intent(action)).setup().get();
        // Fragment commits are posted, so without idling the container could still be empty when
        // shown reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Class<?> shown(BottomTabsActivity activity) {
        // If the container holds no fragment this throws a NullPointerException, which fails the
        // test.
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container).getClass();
    }

    @Test
    public void actionsOpenTheirTabs() {
        assertEquals(CreateFragment.class, shown(start("com.branelio.qrcodescanner.qrcodegenerator.CREATE_BARCODE")));
        assertEquals(HistoryFragment.class, shown(start("com.branelio.qrcodescanner.qrcodegenerator.HISTORY")));
        assertEquals(ScanFragment.class, shown(start(null)));
        assertEquals(ScanFragment.class, shown(start("other")));
    }

    @Test
    public void backGoesToScanThenLeaves() {
        BottomTabsActivity activity = start("com.branelio.qrcodescanner.qrcodegenerator.HISTORY");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScanFragment.class, shown(activity));
        assertEquals(R.id.item_scan, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
        // The first back press must switch tabs and not close the screen.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
