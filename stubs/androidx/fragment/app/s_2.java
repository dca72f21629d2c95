// Stand-in for androidx.fragment.app.Fragment (minified s_2; the named Fragment extends it). Its
// FragmentManager (o0_2) attaches it to a FragmentActivity (y_2) and moves it through the lifecycle
// calls as the activity moves, putting its view into the container.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.UUID;

import results.ResultLauncher;

public class s_2 implements LifecycleOwner, ViewModelStoreOwner, f.LauncherOwner {
    static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, STARTED = 4, RESUMED = 5;

    int state = INITIALIZING;
    String who = UUID.randomUUID().toString();
    String tag;
    int containerId;
    boolean added;
    boolean removing;
    Bundle savedState;
    y_2 host;
    FragmentManager manager;
    private Bundle arguments;
    private View view;
    private ViewGroup container;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ArrayList<Launcher<?, ?>> launchers = new ArrayList<>();

    public s_2() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public final y_2 getActivity() {
        return host;
    }

    public final y_2 requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isRemoving() {
        return removing;
    }

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public final LayoutInflater getLayoutInflater() {
        // This stub builds the inflater again on each call; Fragment caches the inflater it built
        // and returns that one.
        return onGetLayoutInflater(savedState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (manager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        return manager.storeFor(this);
    }

    @Override
    public final <I, O> ResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, f.b_2<O> callback) {
        Launcher<I, O> launcher = new Launcher<>(contract, callback);
        launchers.add(launcher);
        if (host != null) {
            launcher.delegate = host.registerForActivityResult(contract, callback);
        }
        return launcher;
    }

    // Lifecycle calls, overridden by subclasses (each must call super).
    public void onAttach(Context context) {
    }

    /**
     * Nothing here checks that an override called super; Fragment tracks that for its lifecycle
     * callbacks and throws SuperNotCalledException when an override skips it.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // This stub hands back the activity's own inflater; Fragment returns a clone from its host
        // with the child fragment manager's factory set on it, so tags naming fragments in the
        // inflated layout are handled there and not here.
        return requireActivity().getLayoutInflater();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println(getClass().getSimpleName() + " who=" + who + " id=0x" + Integer.toHexString(containerId)
                + " tag=" + tag + " state=" + state + " added=" + added + " removing=" + removing);
        writer.print(prefix);
        writer.println("arguments=" + arguments + " view=" + view);
    }

    /** Called once the view (if any) exists; DialogFragment puts it into its dialog. */
    void onViewReady(View view) {
    }

    // Steps the manager takes, one state at a time.
    final void performAttach(y_2 activity) {
        host = activity;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
        }
        for (Launcher<?, ?> launcher : launchers) {
            launcher.attach(activity);
        }
        state = ATTACHED;
        onAttach(activity);
    }

    final void performCreate() {
        state = CREATED;
        onCreate(savedState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    final void performCreateView() {
        ViewGroup parent = null;
        if (containerId != 0) {
            parent = host.findViewById(containerId);
            if (parent == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + this);
            }
        }
        state = VIEW_CREATED;
        View created = onCreateView(onGetLayoutInflater(savedState), parent, savedState);
        if (created != null) {
            view = created;
            container = parent;
            if (parent != null) {
                parent.addView(created);
            }
            onViewCreated(created, savedState);
        }
        onViewReady(created);
        savedState = null;
    }

    final void performStart() {
        state = STARTED;
        onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    final void performResume() {
        state = RESUMED;
        onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    final void performPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        state = STARTED;
        onPause();
    }

    final void performStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        state = VIEW_CREATED;
        onStop();
    }

    final void performDestroyView() {
        state = CREATED;
        onDestroyView();
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
    }

    final void performDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        state = ATTACHED;
        onDestroy();
        if (removing) {
            manager.clearStore(this);
        }
    }

    final void performDetach() {
        state = INITIALIZING;
        onDetach();
        for (Launcher<?, ?> launcher : launchers) {
            launcher.detach();
        }
        host = null;
    }

    final Bundle performSaveInstanceState() {
        Bundle out = new Bundle();
        onSaveInstanceState(out);
        return out;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + who + (tag != null ? " tag=" + tag : "") + "}";
    }

    /** Registered with the host activity while the fragment is attached to it. */
    private static final class Launcher<I, O> extends ResultLauncher<I> {
        final ActivityResultContract<I, O> contract;
        final f.b_2<O> callback;
        ResultLauncher<I> delegate;

        Launcher(ActivityResultContract<I, O> contract, f.b_2<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void attach(y_2 activity) {
            if (delegate == null) {
                delegate = activity.registerForActivityResult(contract, callback);
            }
        }

        void detach() {
            if (delegate != null) {
                delegate.unregister();
                delegate = null;
            }
        }

        @Override
        public void launch(I input) {
            if (delegate == null) {
                throw new IllegalStateException("Fragment is not attached: the launcher cannot be used");
            }
            delegate.launch(input);
        }

        @Override
        public void unregister() {
            detach();
        }
    }
}
