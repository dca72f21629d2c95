package app.library;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import java.util.List;
import baseactivity.BaseMvpActivity;
import com.github.belnono.musicplayer.R;
import libraryfolders.LibraryFoldersFragment;

/**
 * Hosts one library screen: extra "screen" names its fragment class (none: the folders browser);
 * the other extras (e.g. "id_arg") are the fragment's arguments. Its screens open the next one in
 * the same container.
 */
public final class LibraryActivity extends BaseMvpActivity {
    public static final String SCREEN = "screen";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        if (savedInstanceState == null) {
            String screen = getIntent().getStringExtra(SCREEN);
            try {
                Fragment fragment = (Fragment) Class.forName(screen != null ? screen : LibraryFoldersFragment.class.getName())
                        .getDeclaredConstructor().newInstance();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.library_container, fragment, SCREEN).commitNow();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no library screen " + screen, e);
            }
        }
    }

    /** The folders browser takes back first (to close its selection or go up a folder). */
    @Override
    public void onBackPressed() {
        List<?> shown = getSupportFragmentManager().getFragments();
        if (shown.isEmpty() || !(shown.get(shown.size() - 1) instanceof LibraryFoldersFragment folders)
                || !folders.getPresenter().onBackPressed()) {
            super.onBackPressed();
        }
    }
}
