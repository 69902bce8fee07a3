/*
 * Shows the camera preview on a surface and decodes each preview frame with ZXing until one yields
 * text. onResume clears found and opens the camera if permission is held; onPause releases the
 * camera. The first decoded text is shown and saved when the scanned-codes setting is on. After
 * that, found makes later frames return at once. The static decode is also used for image files
 * and by the tests.
 */
package app.barcode.scanner.base.feature.tabs.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.branelio.qrcodescanner.qrcodegenerator.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

import app.barcode.scanner.base.feature.tabs.history.HistoryDatabase;
import app.barcode.scanner.base.feature.tabs.settings.SettingsFragment;

/**
 * Camera preview whose frames are decoded until the first code is found. That code is shown and
 * saved to history; later frames are ignored until the screen resumes.
 */
public final class ScanFragment extends Fragment implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private SurfaceView surfaceView;
    private TextView resultView;
    public Camera camera;
    private Camera.Size previewSize;
    private boolean found;

    /** The text of the code in the image, or null when it holds none. */
    public static String decode(LuminanceSource source) {
        try {
            // HybridBinarizer turns the luminance into black and white before MultiFormatReader
            // tries its formats. Only NotFoundException, the checked error decode declares,
            // becomes null.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan, container, false);
        surfaceView = (SurfaceView) view.findViewById(R.id.surface_view);
        resultView = (TextView) view.findViewById(R.id.text_view_result);
        surfaceView.getHolder().addCallback(this);
        // The camera is not opened here. It opens from onResume, or from
        // onRequestPermissionsResult after a grant.
        if (!hasCameraPermission()) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        }
        return view;
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Opening the camera only while resumed keeps it paired with onPause's release. A grant
        // that arrives while paused waits for the next onResume.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && isResumed()) {
            openCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting found lets a return to the screen scan again after an earlier find.
        found = false;
        if (hasCameraPermission()) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is detached before release so that no frame reaches a released camera.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    private void openCamera() {
        camera = Camera.open();
        // The preview size is read once here, and onPreviewFrame uses it to read the frame bytes.
        previewSize = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback(this);
        // Calls surfaceCreated directly because the surface may already exist and its callback
        // will not fire again. If the surface isn't ready yet, the real callback attaches the
        // preview later.
        surfaceCreated(surfaceView.getHolder());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Does nothing when the surface appears before the camera is open.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                // The surface is not ready yet: this runs again once it is created.
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (found) {
            return;
        }
        int width = previewSize.width;
        int height = previewSize.height;
        // Reads the whole width by height luminance area from the start of the buffer, unmirrored;
        // a 640 by 480 preview uses the first 307200 bytes.
        String text = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        if (text != null) {
            // Set before the display and the save, so only this one frame is handled.
            found = true;
            resultView.setText(text);
            HistoryDatabase.save(requireContext(), SettingsFragment.SAVE_SCANNED_CODES, text);
        }
    }
}
