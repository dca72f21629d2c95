/*
 * Fragment that relays its lifecycle to every HostCallback held in lifecycleCallbacks. It records
 * in the registry a state number for the last step reached: 1 after create, 2 start, 3 resume, 4
 * stop, 5 destroy. Each callback owns the sub-bundle stored under its map key, written in
 * onSaveInstanceState and handed back in onCreate, so a callback must keep the same key across
 * recreation to get its state back. The superclass method always runs before the callbacks.
 */
package app.gms.api;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleHostFragment extends androidx.fragment.app.s_2 {
    /**
     * Static map with weak keys; an entry is dropped once its key is no longer strongly reachable.
     */
    public static final WeakHashMap fragmentsMap = new WeakHashMap();
    public final CallbackRegistry lifecycleCallbacks = new CallbackRegistry();

    @Override // androidx.fragment.app.s_2
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        Iterator it = this.lifecycleCallbacks.callbacks.values().iterator();
        while (it.hasNext()) {
            ((HostCallback) it.next()).getClass();
        }
    }

    @Override // androidx.fragment.app.s_2
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Iterator it = this.lifecycleCallbacks.callbacks.values().iterator();
        // Codes and intent are passed unchanged to every callback.
        while (it.hasNext()) {
            ((HostCallback) it.next()).onActivityResult(i, i2, intent);
        }
    }

    @Override // androidx.fragment.app.s_2
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CallbackRegistry callbackRegistry = this.lifecycleCallbacks;
        callbackRegistry.state = 1;
        callbackRegistry.savedState = bundle;
        // With no saved bundle every callback gets null; otherwise getBundle gives null for a key
        // that was never saved.
        for (Map.Entry entry : (Set<Map.Entry>) callbackRegistry.callbacks.entrySet()) {
            ((HostCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override // androidx.fragment.app.s_2
    public final void onDestroy() {
        super.onDestroy();
        this.lifecycleCallbacks.state = 5;
        Iterator it = this.lifecycleCallbacks.callbacks.values().iterator();
        while (it.hasNext()) {
            ((HostCallback) it.next()).getClass();
        }
    }

    @Override // androidx.fragment.app.s_2
    public final void onResume() {
        super.onResume();
        this.lifecycleCallbacks.state = 3;
        Iterator it = this.lifecycleCallbacks.callbacks.values().iterator();
        while (it.hasNext()) {
            ((HostCallback) it.next()).onResume();
        }
    }

    @Override // androidx.fragment.app.s_2
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        CallbackRegistry callbackRegistry = this.lifecycleCallbacks;
        // Without a target bundle nothing is saved for any callback.
        if (bundle == null) {
            callbackRegistry.getClass();
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) callbackRegistry.callbacks.entrySet()) {
            // A fresh bundle per callback keeps one callback's keys from overwriting another's; it
            // is stored under that callback's map key.
            Bundle bundle2 = new Bundle();
            ((HostCallback) entry.getValue()).onSaveInstanceState(bundle2);
            bundle.putBundle((String) entry.getKey(), bundle2);
        }
    }

    @Override // androidx.fragment.app.s_2
    public final void onStart() {
        super.onStart();
        this.lifecycleCallbacks.state = 2;
        Iterator it = this.lifecycleCallbacks.callbacks.values().iterator();
        while (it.hasNext()) {
            ((HostCallback) it.next()).onStart();
        }
    }

    @Override // androidx.fragment.app.s_2
    public final void onStop() {
        super.onStop();
        this.lifecycleCallbacks.state = 4;
        Iterator it = this.lifecycleCallbacks.callbacks.values().iterator();
        while (it.hasNext()) {
            ((HostCallback) it.next()).onStop();
        }
    }
}
