package g.f.b.a.a;

/** Stand-in for an ad service's ad request under the name the app's code uses: carries nothing. */
public final class e {
    public e(a builder) {
    }

    /** The request's builder. */
    public static final class a {
    }
}
