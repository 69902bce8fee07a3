package o;

/** Stand-in for Kotlin's Unit under the name the app's code uses. */
public final class f {
    public static final f a = new f();

    private f() {
    }
}
