/*
 * Wraps a SQLite file with one codes table that holds each text and its save time in epoch
 * milliseconds. The static save opens a helper, adds one row and closes the helper, but only when
 * the given setting reads as on. list returns every text, newest first. Each caller opens its own
 * helper, so no connection is shared between calls.
 */
package app.barcode.scanner.base.feature.tabs.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.barcode.scanner.base.feature.tabs.settings.SettingsFragment;

/**
 * The saved codes: one table of texts and the times they were saved.
 */
public final class HistoryDatabase extends SQLiteOpenHelper {
    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
    }

    /** Saves the text when the setting under the key is on. */
    public static void save(Context context, String settingKey, String text) {
        if (SettingsFragment.isOn(context, settingKey)) {
            // try-with-resources closes the helper and its connection right after the insert.
            try (HistoryDatabase database = new HistoryDatabase(context)) {
                database.add(text);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE codes (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, date INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add(String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("date", System.currentTimeMillis());
        getWritableDatabase().insert("codes", null, values);
    }

    /** The texts, newest first. */
    public List<String> list() {
        List<String> texts = new ArrayList<>();
        // When two saves share the same millisecond, the id breaks the tie, so the later insert
        // still comes first.
        try (Cursor cursor = getReadableDatabase().query("codes", new String[]{"text"}, null, null, null, null, "date DESC, id DESC")) {
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(0));
            }
        }
        return texts;
    }
}
