package formatters;

import android.content.Context;

/** Formats item counts for display. */
public final class CountFormatter {
    private CountFormatter() {
    }

    /** "N compositions", in the context's language. */
    public static String formatCount(Context context, int count) {
        return context.getResources().getQuantityString(com.github.belnono.musicplayer.R.plurals.compositions_count,
                count, count);
    }
}
