/*
 * Shows genre names with no header row, so every position is a genre; the host activity must
 * implement the listener below.
 */
package os11.mediaplayer.applemusic.fragments;

import android.os.Bundle;
import android.provider.MediaStore.Audio.Genres;
import android.view.View;
import android.widget.ListView;

/**
 * The genres; a click on one leads to all songs.
 */
public class ImusicMainGenresFragment extends ImusicMediaListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showRows(Genres.EXTERNAL_CONTENT_URI, Genres.NAME, null, null, null);
    }

    /**
     * Ignores the clicked genre's id and position: every genre leads to the same place.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ((OnFragmentGenresToSongListener) getActivity()).onFragmentGenresToSongInteraction();
    }

    public interface OnFragmentGenresToSongListener {
        void onFragmentGenresToSongInteraction();
    }
}
