package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs;

import android.os.Bundle;

import com.branelio.qrcodescanner.qrcodegenerator.R;

import app.barcode.scanner.base.feature.tabs.settings.SettingsFragment;

import k.b.k.h;
import k.l.a.k_2;
import k.l.a.s;

/**
 * Screen holding only SettingsFragment, placed in flContent. activity_settings must provide that
 * container. This runs on every onCreate.
 */
public class Settings extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SettingsFragment settingsfragment = new SettingsFragment();
        k_2 fragmentManager = (k_2) r();
        s fragmentTransaction = new k.l.a.a(fragmentManager);
        fragmentTransaction.f(R.id.flContent, settingsfragment);
        fragmentTransaction.c();

    }
}
