/*
 * Opens HistoryDatabase on the Robolectric application, returns its list and closes it again, so
 * tests can check what a screen wrote to history.
 */
package com.branelio.qrcodescanner.qrcodegenerator;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.barcode.scanner.base.feature.tabs.history.HistoryDatabase;

/** Reads the codes saved to history, newest first. */
final class SavedCodes {
    static List<String> list() {
        try (HistoryDatabase database = new HistoryDatabase(RuntimeEnvironment.getApplication())) {
            return database.list();
        }
    }
}
