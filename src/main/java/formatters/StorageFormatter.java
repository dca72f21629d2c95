package formatters;

import android.content.Context;

import com.github.belnono.musicplayer.R;

/** Texts of a storage entry: its type's name, its account line and its status line. */
public final class StorageFormatter {
    private StorageFormatter() {
    }

    /** 2 is Dropbox, 1 Google Drive. */
    public static int formatTypeName(int type) {
        return type == 2 ? R.string.dropbox : R.string.google_drive;
    }

    public static CharSequence formatInfo(Object description) {
        return description == null ? "" : description.toString();
    }

    public static CharSequence formatStatus(Context context, int type) {
        // the type alone: a stopped storage's state follows on its own line
        return context.getString(formatTypeName(type));
    }
}
