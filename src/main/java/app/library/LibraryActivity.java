package app.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import java.util.List;
import baseactivity.BaseMvpActivity;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import libraryfolders.LibraryFoldersFragment;

/**
 * Hosts one library screen: extra "screen" names its fragment class (none: the folders browser);
 * the other extras (e.g. "id_arg") are the fragment's arguments. Its screens open the next one in
 * the same container. The launcher: its menu opens the app's other screens.
 */
public final class LibraryActivity extends BaseMvpActivity {
    public static final String SCREEN = "screen";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        if (savedInstanceState == null) {
            String screen = getIntent().getStringExtra(SCREEN);
            getSupportFragmentManager().beginTransaction().add(R.id.library_container,
                    screen(screen != null ? screen : LibraryFoldersFragment.class.getName(), getIntent().getExtras()), SCREEN).commitNow();
        }
    }

    private static Fragment screen(String name, Bundle arguments) {
        try {
            Fragment fragment = Class.forName(name, false, LibraryActivity.class.getClassLoader()).asSubclass(Fragment.class)
                    .getDeclaredConstructor().newInstance();
            fragment.setArguments(arguments);
            return fragment;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("no library screen " + name, e);
        }
    }

    private static final int[] MENU_ITEMS = {R.id.menu_playlists, R.id.menu_play_queue, R.id.menu_balance,
            R.id.menu_display_settings, R.id.menu_library_settings, R.id.menu_player_settings, R.id.menu_excluded_folders, R.id.menu_cloud_storages};
    private static final Class<?>[] MENU_SCREENS = {app.playlist4.PlaylistsActivity.class,
            com.github.belnono.musicplayer.ui.player_screen.queue.PlayQueueActivity.class, app.balance.BalanceActivity.class,
            displaysettings.DisplaySettingsActivity.class, librarysettings.LibrarySettingsActivity.class, playersettings.PlayerSettingsActivity.class,
            app.excludedfolders.ExcludedFoldersActivity.class, com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity.class};

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.library_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (int i = 0; i < MENU_ITEMS.length; i++) {
            if (MENU_ITEMS[i] == item.getItemId()) {
                startActivity(new Intent(this, MENU_SCREENS[i]));
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The folders browser takes back first (to close its selection or go up a folder), a list in selection
     * mode ends its selection (as its toolbar's back button does); an inner screen (genre, artist, album)
     * goes back to the list it was opened from, as that list was left.
     */
    @Override
    public void onBackPressed() {
        List<?> shown = getSupportFragmentManager().getFragments();
        Fragment top = shown.isEmpty() ? null : (Fragment) shown.get(shown.size() - 1);
        Bundle arguments = top == null ? null : top.getArguments();
        if (top instanceof LibraryFoldersFragment folders && folders.getPresenter().onBackPressed()) {
            return;
        }
        if (top != null && top.getView() instanceof ViewGroup root && root.getChildAt(0) instanceof AdvancedToolbar toolbar && toolbar.closeSelectionMode()) {
            return;
        }
        if (arguments != null && arguments.getString(ListScreens.BACK_SCREEN) != null) {
            Fragment back = screen(arguments.getString(ListScreens.BACK_SCREEN), arguments.getBundle(ListScreens.BACK_ARGUMENTS));
            back.setInitialSavedState(arguments.getParcelable(ListScreens.BACK_STATE, Fragment.SavedState.class));
            getSupportFragmentManager().beginTransaction().replace(R.id.library_container, back, null).commit();
        } else {
            super.onBackPressed();
        }
    }
}
