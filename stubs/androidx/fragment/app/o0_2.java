// Stand-in for androidx.fragment.app.FragmentManager (minified o0_2, D = findFragmentByTag; the named
// FragmentManager extends it). Runs transactions, moves its fragments to the host activity's state,
// keeps each fragment's ViewModelStore in a view model of the activity, and saves/restores fragments.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.v0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class o0_2 {
    private static final String STORES_KEY = "androidx.fragment.app.FragmentManagerViewModel";

    final y_2 host;
    final ArrayList<s_2> added = new ArrayList<>();
    int hostState = s_2.INITIALIZING;
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean executing;

    o0_2(y_2 host) {
        this.host = host;
    }

    /** findFragmentByTag: the latest added fragment with this tag, or null. */
    public s_2 D(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            s_2 fragment = added.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public List<s_2> getFragments() {
        return new ArrayList<>(added);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean executePendingTransactions() {
        // A call made while transactions run returns false here; AndroidX throws
        // IllegalStateException for this reentrant call.
        if (executing || pending.isEmpty()) {
            return false;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
            }
        } finally {
            executing = false;
        }
        return true;
    }

    /**
     * No check for saved state, so no IllegalStateException after onSaveInstanceState as AndroidX
     * throws from commit.
     */
    void enqueue(Runnable transaction) {
        pending.add(transaction);
        if (pending.size() == 1) {
            handler.post(this::executePendingTransactions);
        }
    }

    void addFragment(s_2 fragment, int containerId, String tag) {
        if (fragment.manager != null && fragment.manager != this) {
            throw new IllegalStateException("Fragment " + fragment + " is already attached to another FragmentManager");
        }
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.manager = (FragmentManager) this;
        // A new tag or container id silently replaces the old one; AndroidX throws
        // IllegalStateException when an add changes either.
        fragment.containerId = containerId;
        if (tag != null) {
            fragment.tag = tag;
        }
        fragment.added = true;
        fragment.removing = false;
        added.add(fragment);
        moveToState(fragment, hostState);
    }

    void removeFragment(s_2 fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.added = false;
        fragment.removing = true;
        moveToState(fragment, s_2.INITIALIZING);
        fragment.manager = null;
    }

    /** The host activity moved: every fragment follows it. */
    void dispatch(int state) {
        hostState = state;
        for (s_2 fragment : new ArrayList<>(added)) {
            moveToState(fragment, state);
        }
    }

    private void moveToState(s_2 f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case s_2.INITIALIZING -> f.performAttach(host);
                case s_2.ATTACHED -> f.performCreate();
                case s_2.CREATED -> f.performCreateView();
                case s_2.VIEW_CREATED -> f.performStart();
                default -> f.performResume();
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case s_2.RESUMED -> f.performPause();
                case s_2.STARTED -> f.performStop();
                case s_2.VIEW_CREATED -> f.performDestroyView();
                case s_2.CREATED -> f.performDestroy();
                default -> f.performDetach();
            }
        }
    }

    ViewModelStore storeFor(s_2 fragment) {
        return stores().get(fragment.who);
    }

    void clearStore(s_2 fragment) {
        ViewModelStore store = stores().remove(fragment.who);
        if (store != null) {
            store.clear();
        }
    }

    private Stores stores() {
        ViewModelStore activityStore = host.getViewModelStore();
        v0_2 model = activityStore.get(STORES_KEY);
        if (!(model instanceof Stores)) {
            model = new Stores();
            activityStore.put(STORES_KEY, model);
        }
        return (Stores) model;
    }

    /**
     * Only added fragments are saved; AndroidX also saves the back stack and the active fragments'
     * states.
     */
    Bundle save() {
        executePendingTransactions();
        ArrayList<Bundle> states = new ArrayList<>();
        for (s_2 f : added) {
            Bundle state = new Bundle();
            state.putString("class", f.getClass().getName());
            state.putString("who", f.who);
            state.putString("tag", f.tag);
            state.putInt("id", f.containerId);
            state.putBundle("arguments", f.getArguments());
            state.putBundle("state", f.performSaveInstanceState());
            states.add(state);
        }
        Bundle out = new Bundle();
        out.putParcelableArrayList("fragments", states);
        return out;
    }

    void restore(Bundle saved) {
        ArrayList<Bundle> states = saved.getParcelableArrayList("fragments", Bundle.class);
        if (states == null) {
            return;
        }
        for (Bundle state : states) {
            s_2 f;
            try {
                f = (s_2) Class.forName(state.getString("class"), true, host.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // AndroidX throws Fragment.InstantiationException here, not IllegalStateException.
                throw new IllegalStateException("Unable to instantiate fragment " + state.getString("class"), e);
            }
            f.who = state.getString("who");
            f.tag = state.getString("tag");
            f.containerId = state.getInt("id");
            f.setArguments(state.getBundle("arguments"));
            f.savedState = state.getBundle("state");
            f.manager = (FragmentManager) this;
            f.added = true;
            added.add(f);
        }
    }

    /** The fragments' ViewModelStores, kept (through configuration changes) in the activity's store. */
    static final class Stores extends v0_2 {
        private final HashMap<String, ViewModelStore> map = new HashMap<>();

        ViewModelStore get(String who) {
            return map.computeIfAbsent(who, key -> new ViewModelStore());
        }

        ViewModelStore remove(String who) {
            return map.remove(who);
        }

        @Override
        protected void onCleared() {
            for (ViewModelStore store : map.values()) {
                store.clear();
            }
            map.clear();
        }
    }
}
