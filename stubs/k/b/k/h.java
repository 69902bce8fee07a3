package k.b.k;

import androidx.appcompat.app.AppCompatActivity;

import k.l.a.k_2;

/**
 * Stand-in for androidx's AppCompatActivity under the name the app's code uses; it is the real
 * AppCompatActivity with the two members the app calls under their short names.
 */
public class h extends AppCompatActivity {
    /** The activity's default back handling. */
    public final Back f_3 = new Back();

    /** The support fragment manager. */
    public k_2 r() {
        return new k_2(getSupportFragmentManager());
    }

    public final class Back {
        /** Hands back on to the real dispatch: callbacks first, else the platform's back (finish). */
        public void a() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
