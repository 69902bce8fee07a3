package g.e.a.a.j;

import android.content.Context;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a date and time picker library's settings under the name the app's code uses. Only
 * the title, the listener and the two colours are used; the other settings the caller clears.
 */
public final class i {
    public final Context context;
    /** The picker, shown from these settings. */
    public final e v = new e(this);
    public final Extras t = new Extras();
    /** Title. */
    public String x;
    /** Hears the picked date and time. */
    public Function1<Date, Unit> u;
    /** Background colour. */
    public Integer a;
    /** Accent colour of the buttons. */
    public Integer b;

    public Object y, z, A, i, h, j, r, s;
    public boolean e_3, m, o, p, n, l, k, f;
    public int g_4;

    public i(Context context, boolean bottomSheet, Object fragmentManager) {
        this.context = context;
    }

    public static final class Extras {
        public Object a;
    }
}
