/*
 * Lists one artist's or one album's songs, chosen by the type of the stored argument: a String is
 * an artist URI, a long an album id. The factories store the value under a caller-chosen key and
 * record that key under ARG_KEY, so getInput can find it. The header row sends the host activity
 * back to the matching tab; song rows do nothing.
 */
package os11.mediaplayer.applemusic.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Audio.Media;
import android.view.View;
import android.widget.ListView;

/**
 * The songs of one artist or one album, under a first row that leads back to the artists or the
 * albums.
 */
public class ImusicListsongFromArtistsFragment extends ImusicMediaListFragment {
    private static final String ARG_KEY = "key";

    public static ImusicListsongFromArtistsFragment newInstanceArtist(String key, String uri) {
        Bundle args = new Bundle();
        args.putString(key, uri);
        return newInstance(key, args);
    }

    public static ImusicListsongFromArtistsFragment newInstanceAlbum(String key, long id) {
        Bundle args = new Bundle();
        args.putLong(key, id);
        return newInstance(key, args);
    }

    private static ImusicListsongFromArtistsFragment newInstance(String key, Bundle args) {
        args.putString(ARG_KEY, key);
        ImusicListsongFromArtistsFragment fragment = new ImusicListsongFromArtistsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The artist's URI, or the album's id. */
    private Object getInput() {
        // Two lookups: first the key's name, then the value stored under it.
        return getArguments().get(getArguments().getString(ARG_KEY));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Object input = getInput();
        boolean fromArtist = input instanceof String;
        String id = fromArtist ? Uri.parse((String) input).getLastPathSegment() : input.toString();
        showRows(Media.EXTERNAL_CONTENT_URI, Media.TITLE, (fromArtist ? Media.ARTIST_ID : Media.ALBUM_ID) + " = ?",
                new String[]{id}, "Back");
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Only the header has id -1; song clicks are ignored.
        if (id == -1) {
            // 1 and 3 are the artists and albums tabs.
            ((OnFragmentListSongFromArtistsListener) getActivity())
                    .onFragmentListSongFromArtistsInteraction(getInput() instanceof String ? 1 : 3);
        }
    }

    public interface OnFragmentListSongFromArtistsListener {
        void onFragmentListSongFromArtistsInteraction(int category);
    }
}
