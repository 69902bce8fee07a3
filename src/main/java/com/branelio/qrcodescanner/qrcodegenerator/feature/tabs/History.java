/*
 * Stand-alone screen, opened from the history tile, that shows the shared HistoryFragment in its
 * flContent container.
 */
package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branelio.qrcodescanner.qrcodegenerator.R;

import app.barcode.scanner.base.feature.tabs.history.HistoryFragment;

public class History extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        HistoryFragment historyfragment = new HistoryFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This runs on each onCreate, so a restored fragment is replaced by a new one; no back
        // stack entry is added, so back finishes the activity.
        fragmentTransaction.replace(R.id.flContent,historyfragment);
        fragmentTransaction.commit();
        }
    }
