/*
 * Stores the favourite ids as a string set in private preferences; the static methods need one
 * instance constructed first, which sets the shared store.
 */
package os11.mediaplayer.applemusic.querydata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the favourite songs, by their media-store ids, in the app's SharedPreferences.
 */
public class SharedPreferencesUtil {
    private static SharedPreferences sPreferences;

    public SharedPreferencesUtil(Context context) {
        sPreferences = context.getSharedPreferences("imusic", Context.MODE_PRIVATE);
    }

    public static Set<String> getFavorites() {
        return sPreferences.getStringSet("favorites", new HashSet<String>());
    }

    public static void addFavorite(long id) {
        // Copies first: the set from getStringSet must not be changed in place. A repeated id is
        // kept once.
        Set<String> favorites = new HashSet<>(getFavorites());
        favorites.add(String.valueOf(id));
        sPreferences.edit().putStringSet("favorites", favorites).apply();
    }
}
