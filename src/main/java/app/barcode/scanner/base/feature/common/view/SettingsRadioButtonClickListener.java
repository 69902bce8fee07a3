/*
 * Flips the checked state of the radio button inside the row it holds. Any view that carries this
 * listener triggers the flip.
 */
package app.barcode.scanner.base.feature.common.view;

import android.view.View;
import android.widget.RadioButton;

import com.branelio.qrcodescanner.qrcodegenerator.feature.common.view.SettingsRadioButton;

import app.barcode.scanner.base.ViewIds;

/**
 * A tap on the row toggles its radio button.
 */
public final class SettingsRadioButtonClickListener implements View.OnClickListener {
    private final SettingsRadioButton row;

    public SettingsRadioButtonClickListener(SettingsRadioButton row) {
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        // The radio button is looked up in the row's view on every click. The cast fails if the
        // view with this id is not a RadioButton.
        RadioButton radioButton = (RadioButton) row.view.findViewById(ViewIds.radio_button);
        radioButton.setChecked(!radioButton.isChecked());
    }
}
