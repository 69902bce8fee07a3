/*
 * Stand-alone screen, opened from the scan tile, that puts the shared ScanFragment into its
 * flContent container.
 */
package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branelio.qrcodescanner.qrcodegenerator.R;

import app.barcode.scanner.base.feature.tabs.scan.ScanFragment;

public class Scanqr extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanqr);

        ScanFragment scanfragment = new ScanFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Runs on every onCreate, replacing any restored fragment with a new one; no back stack is
        // used, so back ends the activity.
        fragmentTransaction.replace(R.id.flContent, scanfragment);
        fragmentTransaction.commit();


    }
}
