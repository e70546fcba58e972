/*
 * Reuses the parent's header-less song list, so each clicked id is a song _id; the host activity
 * must implement the listener below.
 */
package os11.mediaplayer.applemusic.fragments;

import android.view.View;
import android.widget.ListView;

import os11.mediaplayer.applemusic.querydata.SharedPreferencesUtil;

/**
 * Every song; a click on one adds it to the favourites.
 */
public class ImusicAddFavoritesFragment extends ImusicMainSongsFragment {

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Needs a SharedPreferencesUtil built first; adding an id twice keeps it once.
        SharedPreferencesUtil.addFavorite(id);
        ((OnFragmentAddFavoritesInteractionListener) getActivity()).onFragmentAddFavoritesInteraction();
    }

    public interface OnFragmentAddFavoritesInteractionListener {
        void onFragmentAddFavoritesInteraction();
    }
}
