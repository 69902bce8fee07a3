/*
 * Robolectric tests of live camera scanning on the Scanqr screen, whose ScanFragment in flContent
 * exposes the camera it opened. Each test registers a back-facing camera first. Frames are fed
 * through the shadow camera's preview callback as NV21 buffers built by frame. With permission
 * granted, a blank frame must show nothing, and only the first decoded code may be shown and
 * saved. Without permission, no camera may open until the CAMERA request is granted.
 */
package com.branelio.qrcodescanner.qrcodegenerator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.Scanqr;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import java.util.Collections;

import app.barcode.scanner.base.feature.tabs.scan.ScanFragment;

@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {
    @Before
    public void addBackCamera() {
        // Registers camera 0 as back-facing with ShadowCamera before each test, so the screen has
        // a back camera to open.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
    }

    private static Scanqr start() {
        Scanqr activity = Robolectric.buildActivity(Scanqr.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Camera camera(Scanqr activity) {
        // Returns null when the fragment has not opened a camera, which the permission test relies
        // on.
        return ((ScanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContent)).camera;
    }

    /** A preview frame (NV21) of the preview's size, with a QR code of the text, or blank. */
    private static byte[] frame(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 holds width×height luma bytes followed by half as many interleaved chroma bytes,
        // hence 3/2. For example, a 640×480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Filling with 255 makes every luma byte white, so a frame with null text is blank.
        Arrays.fill(frame, (byte) 255);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
            for (int y = 0; y < size.height; y++) {
                for (int x = 0; x < size.width; x++) {
                    // Only the luma plane, the first width×height bytes, is written: 0 for a dark
                    // module and 255 for a light one. The chroma bytes stay 255.
                    frame[y * size.width + x] = matrix.get(x, y) ? 0 : (byte) 255;
                }
            }
        }
        return frame;
    }

    private static String result(Activity activity) {
        return ((TextView) activity.findViewById(R.id.text_view_result)).getText().toString();
    }

    @Test
    public void firstCodeInAFrameIsShownAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Scanqr activity = start();
        Camera camera = camera(activity);
        shadowOf(camera).invokePreviewCallback(frame(camera, null));
        // A frame with no code must leave the result empty and save nothing.
        assertEquals("", result(activity));
        shadowOf(camera).invokePreviewCallback(frame(camera, "first"));
        shadowOf(camera).invokePreviewCallback(frame(camera, "second"));
        // "second" arrives after "first" was decoded, yet the text still shows "first" and history
        // holds only it. So scanning stops at the first code.
        assertEquals("first", result(activity));
        assertEquals(Collections.singletonList("first"), SavedCodes.list());
    }

    @Test
    public void withoutPermissionItAsksAndStartsOnceGranted() {
        Scanqr activity = start();
        // Without permission the fragment must not open a camera, and it must have asked for
        // CAMERA alone.
        assertNull(camera(activity));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The shadow grant comes before the callback, so any permission check made inside
        // onRequestPermissionsResult already sees CAMERA granted. The request code is taken from
        // the recorded request so the screen matches it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(camera(activity));
    }
}
