package k.l.a;

import androidx.fragment.app.FragmentManager;

/** Stand-in for androidx's FragmentManager under the name the app's code uses: wraps the real one. */
public class k_2 {
    public final FragmentManager manager;

    public k_2(FragmentManager manager) {
        this.manager = manager;
    }
}
