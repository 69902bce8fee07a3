/*
 * A form control that shows a hint and a date-time, with the value held as epoch milliseconds. The
 * constructor inflates the layout, copies the android:hint attribute into the hint text and passes
 * row clicks to a DateTimePickerClickListener. setDateTime stores a value, and updateDateTimeText
 * formats the stored value into the date text. showDateTimePicker builds an i object and sets its
 * fields, including the hint text, two colours and a DateTimePickedListener bound to the button.
 * It then posts a runnable to run 100 ms later.
 */
package com.branelio.qrcodescanner.qrcodegenerator.feature.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branelio.qrcodescanner.qrcodegenerator.R;

import app.barcode.scanner.base.Styleables;
import app.barcode.scanner.base.ViewIds;
import app.barcode.scanner.base.extension.Extensions;
import app.barcode.scanner.base.feature.common.view.DateTimePickedListener;
import app.barcode.scanner.base.feature.common.view.DateTimePickerClickListener;
import g.e.a.a.j.e;
import g.e.a.a.j.i;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateTimePickerButton extends FrameLayout {
    public final View view;
    /**
     * Day, month, four-digit year, then 24-hour time, in the device's default time zone;
     * Locale.ENGLISH makes the output the same whatever the user's locale is.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH);
    /**
     * Epoch milliseconds, set when the button is constructed, so a new button shows the current
     * time until setDateTime is called.
     */
    public long dateTime = System.currentTimeMillis();

    public DateTimePickerButton(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        // Inflating with attachToRoot true returns the root, so view is this button itself and
        // lookups through it search the inflated children.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_date_time_picker_button, this, true);
        this.view = v;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.DateTimePickerButton);
        TextView text_view_hint = (TextView) this.view.findViewById(ViewIds.text_view_hint);
        String string = typedArray.getString(R.styleable.DateTimePickerButton_android_hint);
        // A missing hint attribute gives null, which is shown as empty text.
        text_view_hint.setText(string != null ? string : "");
        // Recycled only after the last attribute read; the array is not touched afterwards.
        typedArray.recycle();

        this.view.setOnClickListener(new DateTimePickerClickListener(this));
        // Fills the date text once here, because the field initializer sets the value but does not
        // touch the view.
        this.updateDateTimeText();
    }

    public final long getDateTime() {
        return this.dateTime;
    }

    public final void setDateTime(long value) {
        this.dateTime = value;
        this.updateDateTimeText();
    }

    /**
     * Looks the text view up on every call and formats the stored value; a null result from the
     * formatter clears the text.
     */
    public final void updateDateTimeText() {
        TextView textView = (TextView)this.view.findViewById(ViewIds.text_view_date_time);
        String formatted = Extensions.format(this.dateFormat, this.dateTime);
        textView.setText(formatted != null? formatted : "");
    }
    public static final void showDateTimePicker(DateTimePickerButton viewDateTimePickerButton) {
        Context context = viewDateTimePickerButton.getContext();
        Integer background_color = Integer.valueOf(context.getResources().getColor(R.color.date_time_picker_dialog_background_color));
        TextView text_view_hint = (TextView) viewDateTimePickerButton.view.findViewById(ViewIds.text_view_hint);
        // The hint currently shown on the button is the value put into the x field below.
        String text_hint = text_view_hint.getText().toString();
        Integer accent_color = Integer.valueOf(context.getResources().getColor(R.color.blue));

        DateTimePickedListener listener = new DateTimePickedListener(viewDateTimePickerButton);

        i dateTimePickerDialog = new i(context, false, null);

        dateTimePickerDialog.x = text_hint;
        dateTimePickerDialog.y = null;
        dateTimePickerDialog.z = null;
        dateTimePickerDialog.A = null;
        dateTimePickerDialog.u = listener;
        dateTimePickerDialog.e_3 = false;
        dateTimePickerDialog.g_4 = 5;
        dateTimePickerDialog.i = null;
        dateTimePickerDialog.h = null;
        dateTimePickerDialog.j = null;
        dateTimePickerDialog.m = true;
        dateTimePickerDialog.o = false;
        dateTimePickerDialog.p = false;
        dateTimePickerDialog.n = false;
        dateTimePickerDialog.l = true;
        dateTimePickerDialog.k = true;
        dateTimePickerDialog.r = null;
        dateTimePickerDialog.s = null;
        dateTimePickerDialog.f = false;
        dateTimePickerDialog.t.a = null;

        dateTimePickerDialog.v.g = false;

        if (accent_color != null) {
            dateTimePickerDialog.b = accent_color;
        }

        if (background_color != null) {
            dateTimePickerDialog.a = background_color;
        }

        // Show the picker shortly after it has been configured
        e dateTimePicker = dateTimePickerDialog.v;
        dateTimePicker.e.postDelayed(new g.e.a.a.j.b(dateTimePicker), 100L);
    }
}
