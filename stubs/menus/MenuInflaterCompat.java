// Stand-in for androidx.appcompat's SupportMenuInflater under the tool-renamed name
// menus.MenuInflaterCompat; the framework MenuInflater does the inflating.
package menus;

import android.content.Context;
import android.view.MenuInflater;

public class MenuInflaterCompat extends MenuInflater {
    public MenuInflaterCompat(Context context) {
        super(context);
    }
}
