/*
 * Stand-alone screen, opened from the settings tile after its ad check, that shows the shared
 * SettingsFragment in flContent.
 */
package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branelio.qrcodescanner.qrcodegenerator.R;

import app.barcode.scanner.base.feature.tabs.settings.SettingsFragment;

public class Settings extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SettingsFragment settingsfragment = new SettingsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This runs on each onCreate, so a fragment restored after recreation is replaced by a new
        // one; with no back stack entry, back closes the activity.
        fragmentTransaction.replace(R.id.flContent, settingsfragment);
        fragmentTransaction.commit();

    }
}
