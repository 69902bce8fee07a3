/*
 * Keeps two booleans in the private settings preferences, which HistoryDatabase.save reads through
 * isOn. onCreateView binds each row to its key. The row is first set from the stored value, then
 * its change listener writes every new state back with apply.
 */
package app.barcode.scanner.base.feature.tabs.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.branelio.qrcodescanner.qrcodegenerator.R;
import com.branelio.qrcodescanner.qrcodegenerator.feature.common.view.SettingsRadioButton;

import kotlin.Unit;

/**
 * Two rows that choose whether scanned and created codes are saved to history. Both are on by
 * default.
 */
public final class SettingsFragment extends Fragment {
    public static final String SAVE_SCANNED_CODES = "save_scanned_codes";
    public static final String SAVE_CREATED_CODES = "save_created_codes";

    public static boolean isOn(Context context, String key) {
        // A missing key reads as true, so both kinds of codes are saved until a row is unchecked.
        return preferences(context).getBoolean(key, true);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        bind((SettingsRadioButton) view.findViewById(R.id.settings_save_scanned), SAVE_SCANNED_CODES);
        bind((SettingsRadioButton) view.findViewById(R.id.settings_save_created), SAVE_CREATED_CODES);
        return view;
    }

    private void bind(SettingsRadioButton row, String key) {
        SharedPreferences preferences = preferences(requireContext());
        // The stored state is set before the listener is attached, so loading it does not write it
        // back.
        row.setChecked(isOn(requireContext(), key));
        row.setCheckedChangedListener(checked -> {
            // apply writes to disk in the background, but isOn sees the new value at once through
            // the in-memory preferences.
            preferences.edit().putBoolean(key, checked).apply();
            return Unit.INSTANCE;
        });
    }
}
