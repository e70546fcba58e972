/*
 * Lists every song title in the media store with no header and no click handling;
 * ImusicAddFavoritesFragment extends it to pick favourites.
 */
package os11.mediaplayer.applemusic.fragments;

import android.os.Bundle;
import android.provider.MediaStore.Audio.Media;
import android.view.View;

/**
 * Every song's title.
 */
public class ImusicMainSongsFragment extends ImusicMediaListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showRows(Media.EXTERNAL_CONTENT_URI, Media.TITLE, null, null, null);
    }
}
