package app.barcode.scanner.base.feature.common.view;

import com.branelio.qrcodescanner.qrcodegenerator.feature.common.view.DateTimePickerButton;

import java.util.Date;

import o.f;
import o.i.a.l_2;

/**
 * The picked date and time go to the button.
 */
public final class DateTimePickedListener implements l_2<Date, f> {
    private final DateTimePickerButton button;

    public DateTimePickedListener(DateTimePickerButton button) {
        this.button = button;
    }

    @Override
    public f d(Date date) {
        button.setDateTime(date.getTime());
        return f.a;
    }
}
