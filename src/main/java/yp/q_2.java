package yp;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s_2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import ui.panels.PanelStack;

/**
 * Navigation of the screens stacked in one fragment manager (R8 name; logs.MergeLogs is the
 * named form): entries mirror the manager's fragments, root first.
 */
public class q_2 extends PanelStack {
    private static final Map<FragmentManager, WeakReference<q_2>> BY_MANAGER = new WeakHashMap<>();

    public final FragmentManager fragmentManager;

    protected q_2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The one navigation of this manager, its entries read again from the manager. */
    protected static q_2 of(FragmentManager fragmentManager) {
        WeakReference<q_2> cached = BY_MANAGER.get(fragmentManager);
        q_2 navigation = cached == null ? null : cached.get();
        if (navigation == null) {
            navigation = new logs.MergeLogs(fragmentManager);
            BY_MANAGER.put(fragmentManager, new WeakReference<>(navigation));
        }
        navigation.entries.clear();
        navigation.entries.addAll(fragmentManager.getFragments());
        return navigation;
    }

    /** Goes back one screen (the argument is the exit animation, 0 for none); the root stays. */
    public void h(int exitAnimation) {
        if (entries.size() <= 1) {
            return;
        }
        s_2 top = (s_2) entries.remove(entries.size() - 1);
        fragmentManager.beginTransaction().remove(top).commitAllowingStateLoss();
    }
}
