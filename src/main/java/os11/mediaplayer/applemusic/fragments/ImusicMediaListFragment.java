package os11.mediaplayer.applemusic.fragments;

import android.net.Uri;
import android.provider.BaseColumns;
import android.support.v4.app.ListFragment;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

/**
 * A list of rows from the device's media store.
 */
public class ImusicMediaListFragment extends ListFragment {

    /** Lists the column of the rows at uri, under a first row with the word header, if any: its click has id -1. */
    protected void showRows(Uri uri, String column, String selection, String[] selectionArgs, String header) {
        if (header != null) {
            TextView headerView = new TextView(getActivity());
            headerView.setText(header);
            getListView().addHeaderView(headerView);
        }
        setListAdapter(new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_1,
                getActivity().getContentResolver().query(uri, new String[]{BaseColumns._ID, column}, selection,
                        selectionArgs, null), new String[]{column}, new int[]{android.R.id.text1}, 0));
    }
}
