/*
 * Passes each click to the host activity, which must implement both listeners below; the header
 * and the album rows go to different ones.
 */
package os11.mediaplayer.applemusic.fragments;

import android.os.Bundle;
import android.provider.MediaStore.Audio.Albums;
import android.view.View;
import android.widget.ListView;

/**
 * The albums, under a first row that leads to all songs.
 */
public class ImusicMainAlbumsFragment extends ImusicMediaListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showRows(Albums.EXTERNAL_CONTENT_URI, Albums.ALBUM, null, null, "All songs");
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The header row has id -1; any other id is the clicked album's _id from the media store,
        // passed on unchanged.
        if (id == -1) {
            ((OnFragmentAlbumToALLSongListener) getActivity()).onFragmentAlbumToALLSongInteraction();
        } else {
            ((OnFragmentAlbumListener) getActivity()).onFragmentAlbumInteraction(id);
        }
    }

    public interface OnFragmentAlbumListener {
        void onFragmentAlbumInteraction(long id);
    }

    public interface OnFragmentAlbumToALLSongListener {
        void onFragmentAlbumToALLSongInteraction();
    }
}
