/*
 * Resolves the launch intent from the package manager and checks that it names FirstActivity. It
 * then runs that activity through its full lifecycle under Robolectric and requires all six tile
 * views to be shown. Finally it draws the decor view into a bitmap with native graphics and writes
 * it as a PNG into the target directory.
 */
package com.branelio.qrcodescanner.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: the manifest's launcher activity, whose screen goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherShowsTheSixTiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Comparing class names makes the test fail if the launcher entry points at another
        // activity.
        assertEquals(FirstActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
        for (int id : new int[]{R.id.scanqr, R.id.scanimg, R.id.generateqr, R.id.history, R.id.settings, R.id.moreapps}) {
            assertTrue(activity.findViewById(id).isShown());
        }

        View root = activity.getWindow().getDecorView();
        // A width or height of zero here would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // FileOutputStream does not create the target directory, so it must already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
