/*
 * Sends every click to the static showDateTimePicker with the button it was built with. The
 * clicked view is ignored, so the listener can sit on any view.
 */
package app.barcode.scanner.base.feature.common.view;

import android.view.View;

import com.branelio.qrcodescanner.qrcodegenerator.feature.common.view.DateTimePickerButton;

/**
 * A tap on the button opens its picker.
 */
public final class DateTimePickerClickListener implements View.OnClickListener {
    private final DateTimePickerButton button;

    public DateTimePickerClickListener(DateTimePickerButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        DateTimePickerButton.showDateTimePicker(button);
    }
}
