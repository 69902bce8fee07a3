package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs;

import android.os.Bundle;

import com.branelio.qrcodescanner.qrcodegenerator.R;

import app.barcode.scanner.base.feature.tabs.history.HistoryFragment;

import k.b.k.h;
import k.l.a.k_2;
import k.l.a.s;

/**
 * Screen holding only HistoryFragment, placed in flContent. activity_history must provide that
 * container. This runs on every onCreate.
 */
public class History extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        HistoryFragment historyfragment = new HistoryFragment();
        k_2 fragmentManager = (k_2) r();
        s fragmentTransaction = new k.l.a.a(fragmentManager);
        fragmentTransaction.f(R.id.flContent,historyfragment);
        fragmentTransaction.c();
        }
    }
