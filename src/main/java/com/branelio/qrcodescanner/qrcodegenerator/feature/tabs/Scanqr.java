package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs;

import android.os.Bundle;

import com.branelio.qrcodescanner.qrcodegenerator.R;

import app.barcode.scanner.base.feature.tabs.scan.ScanFragment;

import k.b.k.h;
import k.l.a.k_2;
import k.l.a.s;

/**
 * Screen holding only ScanFragment, placed in flContent. activity_scanqr must provide that
 * container. This runs on every onCreate.
 */
public class Scanqr extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanqr);

        ScanFragment scanfragment = new ScanFragment();
        k_2 fragmentManager = (k_2) r();
        s fragmentTransaction = new k.l.a.a(fragmentManager);
        fragmentTransaction.f(R.id.flContent, scanfragment);
        fragmentTransaction.c();


    }
}
