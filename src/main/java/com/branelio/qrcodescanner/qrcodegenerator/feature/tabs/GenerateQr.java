/*
 * Stand-alone screen, opened from the generate tile, that puts the shared CreateFragment into its
 * flContent container.
 */
package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branelio.qrcodescanner.qrcodegenerator.R;

import app.barcode.scanner.base.feature.tabs.create.CreateFragment;

public class GenerateQr extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_qr);

        CreateFragment generatefragment = new CreateFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Runs on every onCreate, so after recreation the fragment restored into flContent is
        // replaced by a new one; with no back stack entry, back closes the activity.
        fragmentTransaction.replace(R.id.flContent,generatefragment);
        fragmentTransaction.commit();


    }
}
