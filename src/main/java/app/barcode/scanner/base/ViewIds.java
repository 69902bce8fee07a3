/*
 * Holds the generated resource ids of the bottom navigation view, the date-time button's hint and
 * value texts, and the settings row's text, delimiter and radio button as plain int constants.
 */
package app.barcode.scanner.base;

import com.branelio.qrcodescanner.qrcodegenerator.R;

/**
 * View ids the base views and screens look up.
 */
public final class ViewIds {
    public static final int bottom_navigation_view = R.id.bottom_navigation_view;
    public static final int text_view_hint = R.id.text_view_hint;
    public static final int text_view_date_time = R.id.text_view_date_time;
    public static final int text_view_text = R.id.text_view_text;
    public static final int delimiter = R.id.delimiter;
    public static final int radio_button = R.id.radio_button;
}
