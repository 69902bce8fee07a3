/*
 * Robolectric tests of the History screen, which shows what HistoryDatabase holds. One test writes
 * two codes straight into the database before launch and expects the list to show them newest
 * first. The other expects an empty database to leave the list empty and the empty-text view
 * visible. Both launch through start, which drains the main looper so that work posted during
 * setup has run before any view is read.
 */
package com.branelio.qrcodescanner.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.History;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.barcode.scanner.base.feature.tabs.history.HistoryDatabase;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private static Activity start() {
        Activity activity = Robolectric.buildActivity(History.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savedCodesShowNewestFirst() {
        // The database is closed when this block ends, before the screen is started. "newer" is
        // added second, so it must appear at position 0.
        try (HistoryDatabase database = new HistoryDatabase(RuntimeEnvironment.getApplication())) {
            database.add("older");
            database.add("newer");
        }
        ListView list = (ListView) start().findViewById(R.id.list_view_history);
        assertEquals(2, list.getCount());
        assertEquals("newer", list.getItemAtPosition(0));
        assertEquals("older", list.getItemAtPosition(1));
    }

    @Test
    public void noCodesShowTheEmptyText() {
        Activity activity = start();
        assertEquals(0, ((ListView) activity.findViewById(R.id.list_view_history)).getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_view_empty).getVisibility());
    }
}
