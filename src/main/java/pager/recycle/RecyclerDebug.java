package pager.recycle;

import android.util.Log;

/** Whether the recycler logs at the given android.util.Log level. */
final class RecyclerDebug {
    private RecyclerDebug() {
    }

    static boolean check(int level) {
        return Log.isLoggable("ViewRecycler", level);
    }
}
