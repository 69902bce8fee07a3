package app.barcode.scanner.base;

import com.branelio.qrcodescanner.qrcodegenerator.R;

/**
 * Attribute sets of the custom views.
 */
public final class Styleables {
    /** Index 0: the hint. */
    public static final int[] DateTimePickerButton = R.styleable.DateTimePickerButton;
    /** Index 0: whether the delimiter shows; index 1: the label. */
    public static final int[] SettingsRadioButton = R.styleable.SettingsRadioButton;
}
