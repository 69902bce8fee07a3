package o.i.a;

/** Stand-in for Kotlin's one-argument function type under the name the app's code uses. */
public interface l_2<P, R> {
    /** Calls the function. */
    R d(P p);
}
