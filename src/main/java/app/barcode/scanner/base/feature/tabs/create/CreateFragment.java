/*
 * Builds a QR code image when a button is tapped, from the text field alone or from an event
 * block. The event block's SUMMARY is the text, and its DTSTART and DTEND come from the two
 * date-time buttons. onCreateView must run first, because it fills the view fields that create
 * reads. The content is encoded with ZXing and painted pixel by pixel into a bitmap shown in the
 * square image view. It is then passed to HistoryDatabase.save, which stores it only when the
 * created-codes setting is on.
 */
package app.barcode.scanner.base.feature.tabs.create;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.branelio.qrcodescanner.qrcodegenerator.R;
import com.branelio.qrcodescanner.qrcodegenerator.feature.common.view.DateTimePickerButton;
import com.branelio.qrcodescanner.qrcodegenerator.feature.common.view.SquareImageView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;

import app.barcode.scanner.base.feature.tabs.history.HistoryDatabase;
import app.barcode.scanner.base.feature.tabs.settings.SettingsFragment;

/**
 * Makes a QR code of a text, or of a calendar event titled with that text, and saves it to
 * history.
 */
public final class CreateFragment extends Fragment {
    /**
     * Formats local time with no zone suffix; 12:00 on 2 January 2030 becomes 20300102T120000. The
     * fixed locale keeps the output independent of the device locale.
     */
    private final SimpleDateFormat eventDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.ENGLISH);
    private EditText editText;
    private DateTimePickerButton startButton;
    private DateTimePickerButton endButton;
    private SquareImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create, container, false);
        editText = (EditText) view.findViewById(R.id.edit_text);
        startButton = (DateTimePickerButton) view.findViewById(R.id.button_date_time_start);
        endButton = (DateTimePickerButton) view.findViewById(R.id.button_date_time_end);
        imageView = (SquareImageView) view.findViewById(R.id.image_view_barcode);
        view.findViewById(R.id.button_text).setOnClickListener(v -> create(false));
        view.findViewById(R.id.button_event).setOnClickListener(v -> create(true));
        return view;
    }

    private void create(boolean event) {
        String text = editText.getText().toString();
        // Empty text is refused with a toast before anything is encoded or saved, so the image and
        // the history stay as they were.
        if (text.isEmpty()) {
            Toast.makeText(requireContext(), R.string.empty_text, Toast.LENGTH_SHORT).show();
            return;
        }
        // The lines are joined by bare newlines; text Party gives five lines: BEGIN:VEVENT,
        // SUMMARY:Party, DTSTART, DTEND and END:VEVENT. Both buttons' times are read at the moment
        // of the tap.
        String content = event
                ? "BEGIN:VEVENT\nSUMMARY:" + text
                + "\nDTSTART:" + eventDateFormat.format(startButton.getDateTime())
                + "\nDTEND:" + eventDateFormat.format(endButton.getDateTime())
                + "\nEND:VEVENT"
                : text;
        BitMatrix matrix;
        try {
            // Requests a 512 by 512 matrix. The UTF-8 hint lets non-ASCII text such as héllo wörld
            // survive the round trip. A WriterException, for example on text too long for a code,
            // is shown as a toast and nothing is saved.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The sizes are read back from the matrix instead of reusing 512.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) lands at y * width + x, so with width 512 the
                // pixel (3, 2) is at 1027.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        imageView.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        // Saving happens only after encoding succeeded and the image is shown.
        HistoryDatabase.save(requireContext(), SettingsFragment.SAVE_CREATED_CODES, content);
    }
}
