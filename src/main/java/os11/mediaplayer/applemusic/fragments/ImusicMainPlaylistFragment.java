/*
 * Reads the favourite ids from SharedPreferencesUtil each time the view is created and queries
 * only those songs; the header row is passed to the host activity, song rows do nothing.
 */
package os11.mediaplayer.applemusic.fragments;

import android.os.Bundle;
import android.provider.MediaStore.Audio.Media;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import java.util.Collections;

import os11.mediaplayer.applemusic.querydata.SharedPreferencesUtil;

/**
 * The favourite songs, under a first row that leads to the add screen.
 */
public class ImusicMainPlaylistFragment extends ImusicMediaListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] ids = SharedPreferencesUtil.getFavorites().toArray(new String[0]);
        // One placeholder per id: two favourites give "_id IN (?,?)"; none give "IN ()", which
        // matches no row, leaving only the header.
        showRows(Media.EXTERNAL_CONTENT_URI, Media.TITLE,
                Media._ID + " IN (" + TextUtils.join(",", Collections.nCopies(ids.length, "?")) + ")", ids, "Add songs");
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (id == -1) {
            ((OnFragmentFavoritesInteractionListener) getActivity()).onFragmentFavoritesInteraction();
        }
    }

    public interface OnFragmentFavoritesInteractionListener {
        void onFragmentFavoritesInteraction();
    }
}
