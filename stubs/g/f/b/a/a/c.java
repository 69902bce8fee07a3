package g.f.b.a.a;

/** Stand-in for an ad service's ad listener under the name the app's code uses. */
public abstract class c {
    /** The ad was closed. */
    public void l() {
    }
}
