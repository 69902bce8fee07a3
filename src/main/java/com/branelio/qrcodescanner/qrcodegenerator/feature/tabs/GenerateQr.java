package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs;

import android.os.Bundle;

import com.branelio.qrcodescanner.qrcodegenerator.R;

import app.barcode.scanner.base.feature.tabs.create.CreateFragment;

import k.b.k.h;
import k.l.a.k_2;
import k.l.a.s;

/**
 * Screen holding only CreateFragment, placed in flContent. activity_generate_qr must provide that
 * container. This runs on every onCreate.
 */
public class GenerateQr extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_qr);

        CreateFragment generatefragment = new CreateFragment();
        k_2 fragmentManager = (k_2) r();
        s fragmentTransaction = new k.l.a.a(fragmentManager);
        fragmentTransaction.f(R.id.flContent,generatefragment);
        fragmentTransaction.c();


    }
}
