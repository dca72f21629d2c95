// Stand-in for androidx.fragment.app.FragmentTransaction: add/replace/remove operations that the
// manager runs on commit (posted to the main thread) or at once on commitNow.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final o0_2 manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    FragmentTransaction(o0_2 manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(s_2 fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerId, s_2 fragment) {
        return add(containerId, fragment, null);
    }

    public FragmentTransaction add(int containerId, s_2 fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, containerId, tag));
        return this;
    }

    public FragmentTransaction replace(int containerId, s_2 fragment, String tag) {
        ops.add(() -> {
            for (s_2 old : new ArrayList<>(manager.added)) {
                if (old.containerId == containerId && old != fragment) {
                    manager.removeFragment(old);
                }
            }
            if (!manager.added.contains(fragment)) {
                manager.addFragment(fragment, containerId, tag);
            }
        });
        return this;
    }

    public FragmentTransaction remove(s_2 fragment) {
        ops.add(() -> manager.removeFragment(fragment));
        return this;
    }

    /**
     * A second commit queues the ops again; AndroidX throws IllegalStateException.
     */
    public int commit() {
        manager.enqueue(this::run);
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        // Runs every queued transaction first; AndroidX commitNow runs only this one and leaves
        // pending commits queued.
        manager.executePendingTransactions();
        run();
    }

    private void run() {
        for (Runnable op : ops) {
            op.run();
        }
    }
}
