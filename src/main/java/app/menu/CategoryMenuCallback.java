/*
 * Turns a chosen library category item into a newly made screen fragment and hands it to
 * FragmentManagerHelper.replaceScreen. Each click makes a fresh fragment; none is reused.
 */
package app.menu;

import android.view.MenuItem;

import app.callbacks.LibraryVolumesFragment;
import app.helpers.FragmentManagerHelper;
import com.github.belnono.musicplayer.R;
import libraryfolders.LibraryFoldersFragment;
import ui.list.GenresListFragment;

/** A chosen library category opens its screen. */
public final class CategoryMenuCallback implements MenuItem.OnMenuItemClickListener {
    public final FragmentManagerHelper fragmentManagerHelper;

    public CategoryMenuCallback(FragmentManagerHelper fragmentManagerHelper) {
        this.fragmentManagerHelper = fragmentManagerHelper;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // The folders screen starts with a null first argument and an empty id array.
        if (id == R.id.menu_folders) {
            fragmentManagerHelper.replaceScreen(LibraryFoldersFragment.Companion.newInstance(null, new long[0]));
        } else if (id == R.id.menu_volumes) {
            fragmentManagerHelper.replaceScreen(new LibraryVolumesFragment());
        } else if (id == R.id.menu_compositions) {
            fragmentManagerHelper.replaceScreen(new app.playlist.view.CompositionsListFragment());
        } else if (id == R.id.menu_artists) {
            fragmentManagerHelper.replaceScreen(new ui.list2.ArtistsListFragment());
        } else if (id == R.id.menu_genres) {
            fragmentManagerHelper.replaceScreen(new GenresListFragment());
        } else {
            // Returning false for any other id leaves the item unhandled, so other menu handling
            // can still take it.
            return false;
        }
        return true;
    }
}
