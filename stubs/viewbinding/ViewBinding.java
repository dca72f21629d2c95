// Stand-in for AndroidX ViewBinding (androidx.viewbinding.ViewBinding, tool-renamed to viewbinding).
package viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
