// Stand-in for androidx.appcompat.view.menu.MenuBuilder: the framework's own MenuBuilder (in android-all);
// f is the live list of its items, as the code reads it.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

import java.util.AbstractList;
import java.util.List;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public final List<MenuItem> f = new AbstractList<MenuItem>() {
        @Override
        public MenuItem get(int index) {
            return getItem(index);
        }

        @Override
        public int size() {
            return MenuBuilder.this.size();
        }
    };

    public MenuBuilder(Context context) {
        super(context);
    }
}
