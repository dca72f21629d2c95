// Stand-in for androidx.lifecycle.ViewModelStoreOwner (activities and fragments here).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
