package g.e.a.a.j;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;

/**
 * Stand-in for a date and time picker library's picker under the name the app's code uses: a
 * platform date picker, then a time picker, both titled from the settings.
 */
public final class e {
    public final Handler e = new Handler(Looper.getMainLooper());
    public boolean g;
    private final i settings;

    e(i settings) {
        this.settings = settings;
    }

    void show() {
        Calendar calendar = Calendar.getInstance();
        show(new DatePickerDialog(settings.context, (datePicker, year, month, day) ->
                show(new TimePickerDialog(settings.context, (timePicker, hour, minute) -> {
                    calendar.set(year, month, day, hour, minute, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    settings.u.invoke(calendar.getTime());
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
    }

    private void show(AlertDialog dialog) {
        dialog.setTitle(settings.x);
        if (settings.a != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(settings.a));
        }
        dialog.show();
        if (settings.b != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(settings.b);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(settings.b);
        }
    }
}
