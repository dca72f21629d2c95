// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under the tool-renamed name
// insets.InsetsListener (onApplyWindowInsets = onInsets).
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onInsets(View v, InsetsSnapshot insets);
}
