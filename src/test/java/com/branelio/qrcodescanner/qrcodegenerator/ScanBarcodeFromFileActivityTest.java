/*
 * Robolectric tests of scanning a code from a picked image file. Setup launches the screen and
 * checks that it starts an image pick right away. pickPng answers that pick with a PNG written to
 * a temporary folder and reads the result text. A decoded code must be shown and saved to history,
 * an image without a code must say so and save nothing, and a cancelled pick must finish the
 * activity. Native graphics mode is set because these tests create bitmaps, draw pixels and
 * compress real PNGs.
 */
package com.branelio.qrcodescanner.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.scan.file.ScanBarcodeFromFileActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanBarcodeFromFileActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ScanBarcodeFromFileActivity activity;
    private ShadowActivity.IntentForResult pick;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ScanBarcodeFromFileActivity.class).setup().get();
        // The screen must already have asked for a file during setup. The request is kept so each
        // test can deliver its answer to that same intent.
        pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
    }

    /** Picks a PNG with a QR code of the text, or a blank one; gives the text shown. */
    private String pickPng(String text) throws Exception {
        Bitmap png = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        png.eraseColor(Color.WHITE);
        // The bitmap starts all white, so with null text the PNG stays blank. Otherwise, each of
        // the 200×200 pixels is copied from a QR matrix of the same size, so the code fills the
        // whole image.
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            for (int y = 0; y < 200; y++) {
                for (int x = 0; x < 200; x++) {
                    png.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        // TemporaryFolder.newFile fails if the name already exists, so each test can call pickPng
        // at most once.
        File file = folder.newFile("code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 is ignored for PNG, which is lossless, so the pixels read
            // back are exactly those drawn.
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This plays the picker's answer, RESULT_OK with a file Uri. The result text is read
        // straight after, without idling the looper.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return ((TextView) activity.findViewById(R.id.text_view_result)).getText().toString();
    }

    @Test
    public void codeInAnImageIsShownAndSaved() throws Exception {
        assertEquals("https://example.com", pickPng("https://example.com"));
        assertEquals(Collections.singletonList("https://example.com"), SavedCodes.list());
    }

    @Test
    public void imageWithoutACodeSaysSo() throws Exception {
        assertEquals("No code found", pickPng(null));
        assertEquals(Collections.emptyList(), SavedCodes.list());
    }

    @Test
    public void cancelledPickClosesTheScreen() {
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // Cancelling must finish the screen rather than leave it open with nothing picked.
        assertTrue(activity.isFinishing());
    }
}
