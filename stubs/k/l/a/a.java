package k.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** Stand-in for androidx's back stack record (a transaction): hands on to a real transaction. */
public final class a extends s {
    private final FragmentTransaction transaction;

    public a(k_2 fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    @Override
    public s f(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    @Override
    public int c() {
        return transaction.setReorderingAllowed(p).commit();
    }
}
