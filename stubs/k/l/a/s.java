package k.l.a;

import androidx.fragment.app.Fragment;

/** Stand-in for androidx's FragmentTransaction under the name the app's code uses. */
public abstract class s {
    /** Reordering allowed. */
    public boolean p;

    /** Replaces the fragment in the container. */
    public abstract s f(int containerViewId, Fragment fragment);

    /** Commits. */
    public abstract int c();
}
