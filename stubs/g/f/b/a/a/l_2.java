package g.f.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for an ad service's interstitial ad under the name the app's code uses. It never
 * touches a network: a load has an ad at once, and showing it closes it straight away.
 */
public final class l_2 {
    private c listener;
    private boolean loaded;

    public l_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    /** Sets the listener. */
    public void c(c listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void b(e request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /**
     * Shows the loaded ad, which is then closed: the listener that is set when the main looper
     * runs next hears it.
     */
    public void f() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.l();
            }
        });
    }
}
