package modules;

import android.content.Context;
import editor.FileTagEditor;

/** Builds the FileTagEditor (EditorModule); a new one on every get(). */
public final class FileTagEditorFactory implements wu.e_2<FileTagEditor> {
    public final ContextFactory contextProvider;

    public FileTagEditorFactory(EditorModule module, ContextFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FileTagEditor get() {
        return new FileTagEditor((Context) contextProvider.get());
    }
}
