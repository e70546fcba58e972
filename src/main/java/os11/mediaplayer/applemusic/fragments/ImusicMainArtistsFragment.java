/*
 * Passes each click to the host activity, which must implement both listeners below: the header
 * row asks for the albums tab, an artist row hands over that artist.
 */
package os11.mediaplayer.applemusic.fragments;

import android.content.ContentUris;
import android.os.Bundle;
import android.provider.MediaStore.Audio.Artists;
import android.view.View;
import android.widget.ListView;

/**
 * The artists, under a first row that leads to the albums.
 */
public class ImusicMainArtistsFragment extends ImusicMediaListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showRows(Artists.EXTERNAL_CONTENT_URI, Artists.ARTIST, null, null, "Albums");
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (id == -1) {
            ((OnFragmentArtistsToAlbumListener) getActivity()).onFragmentArtistsToAlbumInteraction();
        } else {
            ((OnFragmentArtistsListener) getActivity()).onFragmentArtistsInteraction(
                    ContentUris.withAppendedId(Artists.EXTERNAL_CONTENT_URI, id).toString());
        }
    }

    public interface OnFragmentArtistsListener {
        void onFragmentArtistsInteraction(String uri);
    }

    public interface OnFragmentArtistsToAlbumListener {
        void onFragmentArtistsToAlbumInteraction();
    }
}
