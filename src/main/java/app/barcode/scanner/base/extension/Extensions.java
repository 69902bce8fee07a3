/*
 * Formats epoch milliseconds as text and pads a view by the system window insets. The padding
 * helper records the view's padding once, so every inset pass starts from that same value.
 */
package app.barcode.scanner.base.extension;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The app's small helpers for dates and views. */
public final class Extensions {
    /** Formats epoch milliseconds with the format. */
    public static String format(SimpleDateFormat format, long time) {
        return format.format(new Date(time));
    }

    /** Adds the system window insets of the chosen sides to the view's own padding. */
    public static void applySystemWindowInsetsToPadding(View view, boolean left, boolean top, boolean right, boolean bottom) {
        // The padding is read once, before any listener runs, so repeated inset passes add to the
        // original values instead of piling up; e.g. a top padding of 8 with a top inset of 24
        // stays 32 on every pass.
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.setPadding(paddingLeft + (left ? insets.getSystemWindowInsetLeft() : 0),
                    paddingTop + (top ? insets.getSystemWindowInsetTop() : 0),
                    paddingRight + (right ? insets.getSystemWindowInsetRight() : 0),
                    paddingBottom + (bottom ? insets.getSystemWindowInsetBottom() : 0));
            // Returning the insets unconsumed lets them go on to child views.
            return insets;
        });
    }
}
