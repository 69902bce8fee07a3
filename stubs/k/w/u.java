package k.w;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Stand-in for the app's small extension helpers under the name its code uses. */
public final class u {
    /** Formats epoch milliseconds with the format. */
    public static String U(SimpleDateFormat format, long time) {
        return format.format(new Date(time));
    }

    /**
     * Adds the system window insets of the chosen sides to the view's own padding. The last
     * argument is the mask of arguments left at their defaults; the flags given already hold them.
     */
    public static void h(View view, boolean left, boolean top, boolean right, boolean bottom, int defaults) {
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.setPadding(paddingLeft + (left ? insets.getSystemWindowInsetLeft() : 0),
                    paddingTop + (top ? insets.getSystemWindowInsetTop() : 0),
                    paddingRight + (right ? insets.getSystemWindowInsetRight() : 0),
                    paddingBottom + (bottom ? insets.getSystemWindowInsetBottom() : 0));
            return insets;
        });
    }
}
