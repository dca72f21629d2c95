// Stand-in for androidx.lifecycle.ViewModel (minified androidx.lifecycle.v0_2; the named
// androidx.lifecycle.ViewModel extends it): a ViewModelStore clears it once, calling onCleared.
package androidx.lifecycle;

public abstract class v0_2 {
    private boolean cleared;

    protected void onCleared() {
    }

    final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
