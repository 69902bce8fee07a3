/*
 * A settings row made of text, a radio button and an optional delimiter, all configured from XML
 * attributes in the constructor. A tap anywhere on the row goes to a
 * SettingsRadioButtonClickListener. setChecked and setCheckedChangedListener both work on the
 * inner radio button. A checked change is passed to a Kotlin function through the nested listener
 * class.
 */
package com.branelio.qrcodescanner.qrcodegenerator.feature.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.branelio.qrcodescanner.qrcodegenerator.R;

import app.barcode.scanner.base.Styleables;
import app.barcode.scanner.base.ViewIds;
import app.barcode.scanner.base.feature.common.view.SettingsRadioButtonClickListener;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsRadioButton extends FrameLayout {
    public final View view;
    public HashMap viewCache;

    public SettingsRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        View v = LayoutInflater.from(context).inflate(R.layout.layout_settings_radio_button, this, true);
        this.view = v;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SettingsRadioButton);
        TextView text_view_text = (TextView) this.view.findViewById(ViewIds.text_view_text);
        String string = typedArray.getString(R.styleable.SettingsRadioButton_text);
        text_view_text.setText(string != null ? string : "");
        View delimiter = this.view.findViewById(ViewIds.delimiter);
        // Defaults to true, so the delimiter shows unless the layout sets isDelimiterVisible to
        // false.
        boolean showDelimiter = typedArray.getBoolean(R.styleable.SettingsRadioButton_isDelimiterVisible, true);
        int visibility;
        if (showDelimiter) {
            visibility = View.VISIBLE;
        } else {
            // INVISIBLE rather than GONE keeps the delimiter's space, so the row has the same
            // height either way.
            visibility = View.INVISIBLE;
        }
        delimiter.setVisibility(visibility);
        typedArray.recycle();
        this.view.setOnClickListener(new SettingsRadioButtonClickListener(this));
    }

    public final void setChecked(boolean value) {
        RadioButton radioButton = (RadioButton)view.findViewById(ViewIds.radio_button);
        // RadioButton calls its OnCheckedChangeListener when the state actually changes, so this
        // can also call the function set below.
        radioButton.setChecked(value);
    }

    public final void setCheckedChangedListener(Function1<? super Boolean, Unit> value) {
        RadioButton radioButton = (RadioButton)this.view.findViewById(ViewIds.radio_button);
        // Each call replaces the previous listener on the inner radio button.
        radioButton.setOnCheckedChangeListener(new SettingsRadioButton.CheckedChangeListener(value));
    }

    private static final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private final Function1 listener;

        CheckedChangeListener(Function1 listener) {
            this.listener = listener;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Function1 callback = this.listener;
            // A null function is allowed and the change is then dropped.
            if (callback != null) {
                callback.invoke(isChecked);
            }
        }
    }
}
