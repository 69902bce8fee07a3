/*
 * Drives CreateFragment through the GenerateQr activity, with native graphics so the generated
 * bitmap has real pixels. create types text, taps a button and decodes the shown image back with
 * ScanFragment.decode, so each test checks the full round trip. SavedCodes.list then shows what
 * reached history. The tests cover non-ASCII text, an event with fixed times, refusal of empty
 * text, and the date and time dialogs of a picker button.
 */
package com.branelio.qrcodescanner.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelio.qrcodescanner.qrcodegenerator.feature.common.view.DateTimePickerButton;
import com.branelio.qrcodescanner.qrcodegenerator.feature.tabs.GenerateQr;
import com.google.zxing.RGBLuminanceSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.GregorianCalendar;

import app.barcode.scanner.base.feature.tabs.scan.ScanFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateFragmentTest {
    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(GenerateQr.class).setup().get();
        // Idling lets the posted fragment transaction finish, so its views can be found.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text, taps the button and reads the code shown, or null when none is. */
    private String create(String text, int buttonId) {
        ((EditText) activity.findViewById(R.id.edit_text)).setText(text);
        activity.findViewById(buttonId).performClick();
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.image_view_barcode)).getDrawable();
        // No drawable means create returned before setting an image, as it does for empty text.
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = drawable.getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Reading the pixels back through the app's own decoder checks what a scanner would see,
        // not just that an image exists.
        return ScanFragment.decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
    }

    @Test
    public void textMakesItsCodeAndSavesIt() {
        // The accented letters survive only because the encoder is given UTF-8.
        assertEquals("héllo wörld", create("héllo wörld", R.id.button_text));
        assertEquals(Collections.singletonList("héllo wörld"), SavedCodes.list());
    }

    @Test
    public void eventMakesACodeOfItsTitleAndTimes() {
        ((DateTimePickerButton) activity.findViewById(R.id.button_date_time_start)).setDateTime(new GregorianCalendar(2030, 0, 2, 12, 0).getTimeInMillis());
        ((DateTimePickerButton) activity.findViewById(R.id.button_date_time_end)).setDateTime(new GregorianCalendar(2030, 0, 2, 13, 0).getTimeInMillis());
        // GregorianCalendar and the fragment's formatter both use the default zone, so 12:00 and
        // 13:00 local come out unchanged.
        String event = "BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:20300102T120000\nDTEND:20300102T130000\nEND:VEVENT";
        assertEquals(event, create("Party", R.id.button_event));
        assertEquals(Collections.singletonList(event), SavedCodes.list());
    }

    @Test
    public void emptyTextIsRefused() {
        assertNull(create("", R.id.button_text));
        assertEquals(activity.getString(R.string.empty_text), ShadowToast.getTextOfLatestToast());
        // Refused text must not reach history either.
        assertEquals(Collections.emptyList(), SavedCodes.list());
    }

    @Test
    public void pickedDateAndTimeSetTheButton() {
        DateTimePickerButton button = (DateTimePickerButton) activity.findViewById(R.id.button_date_time_start);
        button.performClick();
        // Advances the looper clock by 100 ms as well as idling, so that any delayed work that
        // opens the dialog runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals("Start", shadowOf(datePicker).getTitle());
        datePicker.updateDate(2030, 0, 2);
        datePicker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the date must open the time dialog, which then becomes the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(13, 45);
        timePicker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button shows day.month.year hours:minutes; month 0 is January, so 2 January 2030 at
        // 13:45 reads 02.01.2030 13:45.
        assertEquals("02.01.2030 13:45", ((TextView) button.findViewById(R.id.text_view_date_time)).getText().toString());
    }
}
