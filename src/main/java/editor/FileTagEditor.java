package editor;

import android.content.Context;

/** FileTagEditor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class FileTagEditor {
    public final Context context;

    public FileTagEditor(Context context) {
        this.context = context;
    }
}
