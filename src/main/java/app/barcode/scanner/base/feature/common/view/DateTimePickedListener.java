/*
 * Passes a date picked in a Kotlin callback to the button as epoch milliseconds. Returning
 * Unit.INSTANCE meets the Function1 contract for a function with no result.
 */
package app.barcode.scanner.base.feature.common.view;

import com.branelio.qrcodescanner.qrcodegenerator.feature.common.view.DateTimePickerButton;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The picked date and time go to the button.
 */
public final class DateTimePickedListener implements Function1<Date, Unit> {
    private final DateTimePickerButton button;

    public DateTimePickedListener(DateTimePickerButton button) {
        this.button = button;
    }

    @Override
    public Unit invoke(Date date) {
        button.setDateTime(date.getTime());
        return Unit.INSTANCE;
    }
}
