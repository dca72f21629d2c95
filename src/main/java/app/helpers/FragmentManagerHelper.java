package app.helpers;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Puts a screen in place of the one a fragment manager shows. */
public final class FragmentManagerHelper {
    public final FragmentManager fragmentManager;

    private FragmentManagerHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static FragmentManagerHelper from(FragmentManager fragmentManager) {
        return new FragmentManagerHelper(fragmentManager);
    }

    /** The new screen goes into the container of the first shown fragment that has a view. */
    public void replaceScreen(Fragment screen) {
        for (Object shown : fragmentManager.getFragments()) {
            View view = ((Fragment) shown).getView();
            if (view != null && view.getParent() instanceof ViewGroup container) {
                fragmentManager.beginTransaction().replace(container.getId(), screen, null).commit();
                return;
            }
        }
    }
}
