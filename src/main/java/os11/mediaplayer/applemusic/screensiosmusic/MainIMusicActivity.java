package os11.mediaplayer.applemusic.screensiosmusic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import cn.pedant.rateappv1.RateApp;

import com.start.Start;

import java.util.ArrayList;
import java.util.List;

import os11.mediaplayer.applemusic.R;
import os11.mediaplayer.applemusic.fragments.ImusicAddFavoritesFragment;
import os11.mediaplayer.applemusic.fragments.ImusicListsongFromArtistsFragment;
import os11.mediaplayer.applemusic.fragments.ImusicMainAlbumsFragment;
import os11.mediaplayer.applemusic.fragments.ImusicMainArtistsFragment;
import os11.mediaplayer.applemusic.fragments.ImusicMainGenresFragment;
import os11.mediaplayer.applemusic.fragments.ImusicMainPlaylistFragment;
import os11.mediaplayer.applemusic.fragments.ImusicMainSongsFragment;
import os11.mediaplayer.applemusic.querydata.SharedPreferencesUtil;
import os11.mediaplayer.applemusic.view.RadioButtonIos;

/**
 * ACTIVITY CHÍNH QUẢN LÍ VIỆC HIỆN THỊ TOÀN BỘ DANH SÁCH FRAGMENT CỦA CÁC THỂ LOẠI
 */
public class MainIMusicActivity extends FragmentActivity
        implements ImusicMainArtistsFragment.OnFragmentArtistsListener, ImusicMainArtistsFragment.OnFragmentArtistsToAlbumListener,
        ImusicListsongFromArtistsFragment.OnFragmentListSongFromArtistsListener,
        ImusicMainAlbumsFragment.OnFragmentAlbumListener, ImusicMainAlbumsFragment.OnFragmentAlbumToALLSongListener,
        ImusicMainGenresFragment.OnFragmentGenresToSongListener,
        ImusicAddFavoritesFragment.OnFragmentAddFavoritesInteractionListener,
        ImusicMainPlaylistFragment.OnFragmentFavoritesInteractionListener {
    //Tạo ra đối tượng của các Fragment
    private ImusicMainArtistsFragment mImusicMainArtistsFragment;
    private ImusicMainSongsFragment mImusicMainSongsFragment;
    private ImusicMainGenresFragment mImusicMainGenresFragment;
    private ImusicMainPlaylistFragment mImusicMainPlaylistFragment;
    private ImusicMainAlbumsFragment mImusicMainAlbumsFragment;

    private ImusicAddFavoritesFragment mImusicAddFavoritesFragment;
    private Fragment mFramentContent;

    //Tạo ra các đổi tượng RadioButton
    private RadioButtonIos rdbPlaylist;
    private RadioButtonIos rdbArtists;
    private RadioButtonIos rdbSongs;
    private RadioButtonIos rdbAlbums;
    private RadioButtonIos rdbGenres;
    private ViewGroup view_baner;
    private FragmentTransaction transactionContent;
    private FragmentManager managerContent;

    /**
     * Holds the tab buttons by fixed position: 0 playlist, 1 artists, 2 songs, 3 albums, 4 genres.
     * MyOnClickListener and the fragment callbacks all address tabs by these indices, so the add
     * order in initTitle must not change.
     */
    private List<RadioButton> categotyFrg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //Khởi tạo SharedPreferencesUtil
        new SharedPreferencesUtil(this);
        findViews();
        Start.runNow(this);

        // Must run after setContentView, or findViewById finds no buttons.
        initTitle();
        //Khởi tạo đối tượng các Fragment
        mImusicMainPlaylistFragment = new ImusicMainPlaylistFragment();
        mImusicMainAlbumsFragment = new ImusicMainAlbumsFragment();
        mImusicMainGenresFragment = new ImusicMainGenresFragment();
        mImusicMainArtistsFragment = new ImusicMainArtistsFragment();
        mImusicMainSongsFragment = new ImusicMainSongsFragment();
        mImusicAddFavoritesFragment = new ImusicAddFavoritesFragment();
        //Mặc định ban đầu khi mở ứng dụng sẽ hiển thị danh sách bài hát
        mFramentContent = mImusicMainSongsFragment;
        changeFragmentContent(mFramentContent);
    }

    //Phương thức để switch giữa các fragment
    private void changeFragmentContent(Fragment fr) {
        // Uses replace without addToBackStack, so screens never stack up and Back never returns to
        // a previous fragment. The same fragment instances are reused on every switch. commit() is
        // asynchronous and throws IllegalStateException if called after the activity state has
        // been saved.
        managerContent = getSupportFragmentManager();
        transactionContent = managerContent.beginTransaction();
        transactionContent.replace(R.id.frl_activity_feather_fragmentContent, fr);
        transactionContent.commit();
    }

    //Tìm kiếm RadioButton
    private void findViews() {
        rdbPlaylist = findViewById(R.id.rdb_playlist);
        rdbArtists = findViewById(R.id.rdb_artists);
        rdbSongs = findViewById(R.id.rdb_songs);
        rdbAlbums = findViewById(R.id.rdb_albums);
        rdbGenres = findViewById(R.id.rdb_genres);
    }

    private void initTitle() {
        //sắp xếp danh sách theo loại
        categotyFrg.add(findViewById(R.id.rdb_playlist));
        categotyFrg.add(findViewById(R.id.rdb_artists));
        categotyFrg.add(findViewById(R.id.rdb_songs));
        categotyFrg.add(findViewById(R.id.rdb_albums));
        categotyFrg.add(findViewById(R.id.rdb_genres));
        //mặc định chọn danh sách bài hát
        categotyFrg.get(0).setOnClickListener(new MyOnClickListener(0));
        categotyFrg.get(1).setOnClickListener(new MyOnClickListener(1));
        // Pink marks the selected tab and grey (#929292) the others. Each click or callback must
        // recolor both sides, or two tabs end up pink.
        categotyFrg.get(2).setChecked(true);
        categotyFrg.get(2).setTextColor(Color.parseColor("#ee2085"));
        categotyFrg.get(2).setOnClickListener(new MyOnClickListener(2));
        categotyFrg.get(3).setOnClickListener(new MyOnClickListener(3));
        categotyFrg.get(4).setOnClickListener(new MyOnClickListener(4));

    }

    /**
     * Phương thức để bắt sự kiện khi chọn một Artist trong danh sách
     *
     * @param uri là dường dẫn nơi lưu trữ thông tin về artist
     */
    @Override
    public void onFragmentArtistsInteraction(String uri) {
        Log.e("MainIMusicActivity", uri);
        // The detail list is not stored in mFramentContent, so that field keeps the last tab
        // fragment.
        changeFragmentContent(ImusicListsongFromArtistsFragment.newInstanceArtist("KEY_ARTISTS", uri));

    }

    /**
     * Phương thức thực hiện sự kiện khi chọn một album trong danh sách
     *
     * @param id id của album được chọn
     */
    @Override
    public void onFragmentAlbumInteraction(long id) {
        Log.e("MainIMusicActivity", id + "");
        changeFragmentContent(ImusicListsongFromArtistsFragment.newInstanceAlbum("KEY_ARTISTS", id));
    }

    /**
     * Phương thức để Override lại sự kiện trả về của Back
     */
    @Override
    public void onBackPressed() {
        // super is never called, so Back never finishes the activity here.
        RateApp.startRate(MainIMusicActivity.this);

    }

    /**
     * Phương thức để hiển thị danh sách danh sách nhạc theo thể loại
     *
     * @param category kiểu thể loại cần hiển thị trong lúc chuyển màn hình fragment
     */
    @Override
    public void onFragmentListSongFromArtistsInteraction(int category) {

        // 1 and 3 match the artists and albums tab indices. Any other value does nothing, and the
        // tab colors are left unchanged.
        if (category == 1) {

            mFramentContent = mImusicMainArtistsFragment;
            changeFragmentContent(mFramentContent);
        } else if (category == 3) {

            mFramentContent = mImusicMainAlbumsFragment;
            changeFragmentContent(mFramentContent);
        }

    }

    /**
     * Phương thức để chuyển sang danh sách album
     */
    @Override
    public void onFragmentArtistsToAlbumInteraction() {
        // Only the artists tab (1) is greyed, so this assumes artists was the selected tab.
        categotyFrg.get(3).setChecked(true);
        categotyFrg.get(3).setTextColor(Color.parseColor("#ee2085"));
        categotyFrg.get(1).setTextColor(Color.parseColor("#929292"));
        mFramentContent = mImusicMainAlbumsFragment;
        changeFragmentContent(mFramentContent);

    }

    /**
     * Phương thức để chuyển từ Album sang danh sách tất cả bài hát
     */
    @Override
    public void onFragmentAlbumToALLSongInteraction() {
        // Only the albums tab (3) is greyed, so this assumes albums was the selected tab.
        categotyFrg.get(2).setChecked(true);
        categotyFrg.get(2).setTextColor(Color.parseColor("#ee2085"));
        categotyFrg.get(3).setTextColor(Color.parseColor("#929292"));
        mFramentContent = mImusicMainSongsFragment;
        changeFragmentContent(mFramentContent);
    }

    /**
     * Phương thức để chuyển từ thể loại sang danh sách tất cả bài hát
     */
    @Override
    public void onFragmentGenresToSongInteraction() {
        // Only the genres tab (4) is greyed, so this assumes genres was the selected tab.
        categotyFrg.get(2).setChecked(true);
        categotyFrg.get(2).setTextColor(Color.parseColor("#ee2085"));
        categotyFrg.get(4).setTextColor(Color.parseColor("#929292"));
        mFramentContent = mImusicMainSongsFragment;
        changeFragmentContent(mFramentContent);
    }

    /**
     * Phương thức để hiển thị danh sách playlist
     */
    @Override
    public void onFragmentAddFavoritesInteraction() {
        // No tab is rechecked or recolored here or in onFragmentFavoritesInteraction.
        mFramentContent = mImusicMainPlaylistFragment;
        changeFragmentContent(mFramentContent);
    }

    /**
     * Phương thức để hiển thị màn hình thêm bài hát yêu thích
     */
    @Override
    public void onFragmentFavoritesInteraction() {
        mFramentContent = mImusicAddFavoritesFragment;
        changeFragmentContent(mFramentContent);
    }


    /**
     * Switches to the tab at a fixed index in categotyFrg. The index must be 0 to 4, or get throws
     * IndexOutOfBoundsException.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private int index;

        public MyOnClickListener(int i) {
            index = i;
        }

        //Phương thức override của API thực hiện khi click vào các phần tử trong thể loại
        @Override
        public void onClick(View v) {
            //Đánh dấu phần tử được chọn, các phần tử còn lại chuyển sang màu xám
            categotyFrg.get(index).setChecked(true);
            // For example, with index 3 the tabs at 0, 1, 2 and 4 turn grey and tab 3 turns pink.
            for (int i = 0; i < categotyFrg.size(); i++) {
                if (i != index) {
                    categotyFrg.get(i).setTextColor(Color.parseColor("#929292"));
                }
            }
            categotyFrg.get(index).setTextColor(Color.parseColor("#ee2085"));
            if (index == 0) {
                mFramentContent = mImusicMainPlaylistFragment;
            } else if (index == 1) {
                mFramentContent = mImusicMainArtistsFragment;
            } else if (index == 2) {
                mFramentContent = mImusicMainSongsFragment;
            } else if (index == 3) {
                mFramentContent = mImusicMainAlbumsFragment;
            } else if (index == 4) {
                mFramentContent = mImusicMainGenresFragment;
            }
            //Thực hiện chuyển Fragment
            changeFragmentContent(mFramentContent);
        }
    }
}
