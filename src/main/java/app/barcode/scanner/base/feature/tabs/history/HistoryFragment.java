/*
 * Shows each saved text as one plain list row, read once when the view is made, with an
 * empty-state text when there are none.
 */
package app.barcode.scanner.base.feature.tabs.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.branelio.qrcodescanner.qrcodegenerator.R;

/**
 * The saved codes, newest first.
 */
public final class HistoryFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        ListView listView = (ListView) view.findViewById(R.id.list_view_history);
        listView.setEmptyView(view.findViewById(R.id.text_view_empty));
        // The texts are copied into the adapter before the helper closes, so the rows stay visible
        // afterwards. New saves appear only when the view is created again.
        try (HistoryDatabase database = new HistoryDatabase(requireContext())) {
            listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, database.list()));
        }
        return view;
    }
}
