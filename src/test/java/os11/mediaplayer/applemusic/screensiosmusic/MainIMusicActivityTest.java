/*
 * Runs the main activity under Robolectric against an in-memory media store of three songs and
 * drives it like a user, clicking tabs and rows and pressing back, then checks which tab is
 * checked, its colour and the list's rows. Each row's text is read through the list's adapter,
 * header included, so expected lists start with the header word.
 */
package os11.mediaplayer.applemusic.screensiosmusic;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import os11.mediaplayer.applemusic.R;

@RunWith(RobolectricTestRunner.class)
public class MainIMusicActivityTest {
    /**
     * Indexes match the constants on the next line, so ARTISTS is 1 and ALBUMS is 3.
     */
    private static final int[] TABS = {R.id.rdb_playlist, R.id.rdb_artists, R.id.rdb_songs, R.id.rdb_albums, R.id.rdb_genres};
    private static final int PLAYLIST = 0, ARTISTS = 1, SONGS = 2, ALBUMS = 3, GENRES = 4;
    private static final List<String> ALL_SONGS = asList("A1", "A2", "B1");
    private static final List<String> ARTIST_ROWS = asList("Albums", "A", "B");
    /**
     * The test expects album rows in album_id order: Y (5) before X (8).
     */
    private static final List<String> ALBUM_ROWS = asList("All songs", "Y", "X");
    private MediaStoreProvider store;
    private MainIMusicActivity activity;

    /** The device's media store: songs, and views of their artists, albums and genres, at content://media/external/audio/NAME. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Unnamed database, so each provider lives in memory and starts empty.
         */
        SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, title, artist, artist_id INTEGER, album, album_id INTEGER, genre)");
            db.execSQL("CREATE VIEW artists AS SELECT artist_id _id, artist FROM media GROUP BY artist_id");
            db.execSQL("CREATE VIEW albums AS SELECT album_id _id, album FROM media GROUP BY album_id");
            // Each genre's _id is its lowest song _id, so Pop gets 1 and Rock 2; the column is
            // aliased to name to match the genre column the app asks for.
            db.execSQL("CREATE VIEW genres AS SELECT min(_id) _id, genre name FROM media GROUP BY genre");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(uri.getPathSegments().get(2), projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Registered under authority media, so the app's media-store queries reach this provider.
        store = Robolectric.buildContentProvider(MediaStoreProvider.class).create("media").get();
        // Artist A (7) has A1 and A2 on album X (8); artist B (9) has B1 on album Y (5).
        store.db.execSQL("INSERT INTO media VALUES (1, 'A1', 'A', 7, 'X', 8, 'Pop'),"
                + " (2, 'A2', 'A', 7, 'X', 8, 'Rock'), (3, 'B1', 'B', 9, 'Y', 5, 'Pop')");
        // Started after the inserts, so the first list already sees the songs.
        activity = Robolectric.setupActivity(MainIMusicActivity.class);
    }

    private ListView list() {
        return ((ListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frl_activity_feather_fragmentContent)).getListView();
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getCount(); i++) {
            rows.add(((TextView) list().getAdapter().getView(i, null, list())).getText().toString());
        }
        return rows;
    }

    private void clickRow(int position) {
        // Passes the adapter's id, so header rows arrive as -1 like a real tap.
        list().performItemClick(null, position, list().getItemIdAtPosition(position));
        // Runs posted work, such as fragment changes, before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickTab(int index) {
        activity.findViewById(TABS[index]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertTab(int checked) {
        for (int i = 0; i < TABS.length; i++) {
            RadioButton tab = activity.findViewById(TABS[i]);
            assertEquals(i == checked, tab.isChecked());
            // Only the checked tab has the highlight colour; the rest keep RadioButtonIos's grey.
            assertEquals(Color.parseColor(i == checked ? "#ee2085" : "#929292"), tab.getCurrentTextColor());
        }
    }

    private void answerRatePrompt(int button) {
        // Back shows the rating dialog; the chosen button answers it.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsEverySongUnderTheSongsTab() {
        assertTab(SONGS);
        assertEquals(ALL_SONGS, rows());
        store.db.execSQL("DELETE FROM media");
        // A new activity after emptying the store shows no rows at all, as the song list has no
        // header.
        activity = Robolectric.setupActivity(MainIMusicActivity.class);
        assertEquals(asList(), rows());
    }

    @Test
    public void eachTabShowsItsList() {
        List<?>[] lists = {asList("Add songs"), ARTIST_ROWS, ALL_SONGS, ALBUM_ROWS, asList("Pop", "Rock")};
        // Ends on SONGS so the start tab is also reached by a click.
        for (int tab : new int[]{PLAYLIST, ARTISTS, ALBUMS, GENRES, SONGS}) {
            clickTab(tab);
            assertTab(tab);
            assertEquals(lists[tab], rows());
        }
    }

    @Test
    public void artistShowsItsSongsAndLeadsBack() {
        clickTab(ARTISTS);
        // Row 2 is artist B (row 0 is the header), so only B1 is listed.
        clickRow(2);
        assertEquals(asList("Back", "B1"), rows());
        clickRow(0);
        assertEquals(ARTIST_ROWS, rows());
    }

    @Test
    public void albumShowsItsSongsAndLeadsBack() {
        clickTab(ALBUMS);
        // Row 2 is album X, id 8, holding A1 and A2.
        clickRow(2);
        assertEquals(asList("Back", "A1", "A2"), rows());
        clickRow(0);
        assertEquals(ALBUM_ROWS, rows());
    }

    @Test
    public void artistsLeadToAlbums() {
        clickTab(ARTISTS);
        clickRow(0);
        assertTab(ALBUMS);
        assertEquals(ALBUM_ROWS, rows());
    }

    @Test
    public void albumsLeadToAllSongs() {
        clickTab(ALBUMS);
        clickRow(0);
        assertTab(SONGS);
        assertEquals(ALL_SONGS, rows());
    }

    @Test
    public void genreLeadsToAllSongs() {
        clickTab(GENRES);
        // Row 1 is Rock; any genre gives the same result.
        clickRow(1);
        assertTab(SONGS);
        assertEquals(ALL_SONGS, rows());
    }

    @Test
    public void playlistLeadsToEverySongAndKeepsTheAddedOnesOnce() {
        clickTab(PLAYLIST);
        // Row 0 opens the add screen, which has no header, so positions 1, 1, 2 pick A2 twice and
        // then B1; each pick must return to the playlist for the next row 0 to work.
        for (int song : new int[]{1, 1, 2}) {
            clickRow(0);
            assertEquals(ALL_SONGS, rows());
            clickRow(song);
        }
        // A fresh activity must read the favourites back from preferences; A2 appears once.
        activity = Robolectric.setupActivity(MainIMusicActivity.class);
        clickTab(PLAYLIST);
        assertEquals(asList("Add songs", "A2", "B1"), rows());
    }

    @Test
    public void backAsksToRateAndCanLeave() {
        // The rate button opens the store page for this package; exit finishes the activity.
        answerRatePrompt(DialogInterface.BUTTON_POSITIVE);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=os11.mediaplayer.applemusic", rate.getDataString());
        answerRatePrompt(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
