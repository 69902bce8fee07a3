/*
 * Robolectric tests of the Settings screen and of one of its choices taking effect elsewhere. Each
 * setting is a row layout holding a radio button, a label and a delimiter, looked up inside the
 * row's own id. A tap must toggle only its row, and the choice must still be there on a fresh
 * launch, so it is stored outside the activity. The last test turns "save created" off in
 * Settings, then generates a code on GenerateQr and expects history to stay empty.
 */
package com.branelio.qrcodescanner.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.GenerateQr;
import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;


@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean checked(Activity activity, int rowId) {
        // The radio button is searched inside the given row, because every row reuses the same
        // R.id.radio_button.
        return ((RadioButton) activity.findViewById(rowId).findViewById(R.id.radio_button)).isChecked();
    }

    @Test
    public void tapTogglesARowAndTheChoiceIsKept() {
        Activity activity = start(Settings.class);
        // Both history settings must start checked on a fresh install.
        assertTrue(checked(activity, R.id.settings_save_scanned));
        assertTrue(checked(activity, R.id.settings_save_created));
        activity.findViewById(R.id.settings_save_created).performClick();
        assertFalse(checked(activity, R.id.settings_save_created));
        // A second Settings launch must read the stored choice, not just the first activity's view
        // state.
        assertFalse(checked(start(Settings.class), R.id.settings_save_created));
        // Toggling one row must leave the other row unchanged.
        assertTrue(checked(activity, R.id.settings_save_scanned));
    }

    @Test
    public void labelAndDelimiterFollowTheAttributes() {
        Activity activity = start(Settings.class);
        View scanned = activity.findViewById(R.id.settings_save_scanned);
        View created = activity.findViewById(R.id.settings_save_created);
        assertEquals("Save scanned codes to history", ((TextView) scanned.findViewById(R.id.text_view_text)).getText().toString());
        assertEquals("Save created codes to history", ((TextView) created.findViewById(R.id.text_view_text)).getText().toString());
        assertEquals(View.VISIBLE, scanned.findViewById(R.id.delimiter).getVisibility());
        // Only the last row hides its delimiter. INVISIBLE keeps the space it takes, unlike GONE.
        assertEquals(View.INVISIBLE, created.findViewById(R.id.delimiter).getVisibility());
    }

    @Test
    public void createdCodeIsNotSavedWhenTheSettingIsOff() {
        // This runs on its own Settings instance, so only the stored choice can reach GenerateQr.
        start(Settings.class).findViewById(R.id.settings_save_created).performClick();
        Activity generate = start(GenerateQr.class);
        ((EditText) generate.findViewById(R.id.edit_text)).setText("not kept");
        // R.id.button_text is the generate action for the typed text. With the setting off, it
        // must add nothing to history.
        generate.findViewById(R.id.button_text).performClick();
        assertEquals(Collections.emptyList(), SavedCodes.list());
    }
}
