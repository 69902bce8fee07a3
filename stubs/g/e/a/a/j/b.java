package g.e.a.a.j;

/** Stand-in for a date and time picker library's task that shows the picker. */
public final class b implements Runnable {
    private final e picker;

    public b(e picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        picker.show();
    }
}
