package app.ui;

import android.view.View;
import android.widget.ProgressBar;

/** Shows progress views in their indeterminate mode. */
public final class ViewVisibility {
    private ViewVisibility() {}

    public static void showIndeterminate(ProgressBar progressBar) {
        if (!progressBar.isIndeterminate()) {
            // Material indicators switch mode only while hidden.
            progressBar.setVisibility(View.INVISIBLE);
            progressBar.setIndeterminate(true);
        }
        progressBar.setVisibility(View.VISIBLE);
    }
}
