/*
 * Opens a system image picker when first created. When the result arrives, it decodes the picked
 * image with ScanFragment.decode and shows the text or a not-found message. The found text is
 * saved to history when the scanned-codes setting is on. A cancelled or empty pick finishes the
 * activity.
 */
package com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.scan.file;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branelio.qrcodescanner.qrcodegenerator.R;
import com.google.zxing.RGBLuminanceSource;

import java.io.IOException;
import java.io.InputStream;

import app.barcode.scanner.base.feature.tabs.history.HistoryDatabase;
import app.barcode.scanner.base.feature.tabs.scan.ScanFragment;
import app.barcode.scanner.base.feature.tabs.settings.SettingsFragment;

/**
 * Asks for an image, decodes the code in it, shows its text and saves it to history. A cancelled
 * pick closes the screen.
 */
public class ScanBarcodeFromFileActivity extends AppCompatActivity {
    private static final int PICK_IMAGE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_barcode_from_file);
        // Only a fresh start launches the picker; after recreation the pending result still
        // arrives, and a second picker would open over it.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests are ignored.
        if (requestCode != PICK_IMAGE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        String text = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // decodeStream returns null for data it can't decode, which leaves text null.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                // Copies every pixel in row-major order, with the stride equal to the width, which
                // is the packed ARGB layout RGBLuminanceSource reads.
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                text = ScanFragment.decode(new RGBLuminanceSource(width, height, pixels));
            }
        } catch (IOException e) {
            // An image that can't be read holds no code.
        }
        TextView resultView = (TextView) findViewById(R.id.text_view_result);
        // An unreadable image and an image without a code both end here, with the same message and
        // no save.
        if (text == null) {
            resultView.setText(R.string.no_code_found);
        } else {
            resultView.setText(text);
            HistoryDatabase.save(this, SettingsFragment.SAVE_SCANNED_CODES, text);
        }
    }
}
