/*
 * Kotlin callback with two behaviours picked by kind. Kind 0 fills a progress holder from a sync
 * state: a percentage and download text while downloading, otherwise an indeterminate bar with
 * file-changing text. Any other kind runs owner as SQL against the given database, binds arguments
 * through the context's binder, and returns column 0 of every row as a list. Any throwable leaves
 * unwrapped through rethrow.
 */
package app.editor;

import android.content.Context;

import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import a9.DatabaseContext;
import k9.SqlStatement;
import k9.SqliteDatabase;
import ld.SyncAction;
import ld.SyncState;
import app.ui.ProgressBarHolder;
import app.ui.ViewVisibility;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressUpdater implements Function1<Object, Object> {

    public final int kind;
    public final Object owner;
    public final Object context;

    public ProgressUpdater(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (kind) {
                case 0: {
                    final SyncState syncState = (SyncState) this.owner;
                    final Context activity = (CompositionEditorActivity) this.context;
                    final ProgressBarHolder holder = (ProgressBarHolder) value;
                    final String progressText;

                    // A null sync state, or any action other than DOWNLOAD, is treated as a file
                    // change and uses the indeterminate bar.
                    if ((syncState != null ? syncState.action : null) != SyncAction.DOWNLOAD) {
                        final CircularProgressIndicator progressBar = holder.progressBar;
                        ViewVisibility.showIndeterminate(progressBar);
                        progressText = activity.getString(R.string.changing_file_progress);
                    } else {
                        final int progress = syncState.progress.getPercent();
                        final CircularProgressIndicator progressBar = holder.progressBar;
                        // A negative percent means the progress is unknown: the bar turns
                        // indeterminate and the text shows 0. For example, -1 shows 0, while 42
                        // animates the bar to 42 and shows 42.
                        if (progress < 0) {
                            ViewVisibility.showIndeterminate(progressBar);
                        } else {
                            progressBar.setProgressCompat(progress, true);
                        }
                        progressText = activity.getString(R.string.downloading_progress,
                                Integer.valueOf(progress >= 0 ? progress : 0));
                    }
                    holder.setProgressText(progressText);
                    return Unit.INSTANCE;
                }

                default: {
                    final String sql = (String) this.owner;
                    final DatabaseContext query = (DatabaseContext) this.context;
                    final ArrayList result;
                    // The statement is closed in finally, so it is released even when binding or
                    // stepping throws.
                    final SqlStatement stmt = ((SqliteDatabase) value).prepare(sql);
                    try {
                        query.binder.bind(stmt);
                        result = new ArrayList<>();
                        // Each step yields one row, and a NULL in column 0 becomes a null element,
                        // so the list keeps one entry per row; rows 5, NULL, 7 give [5, null, 7].
                        while (stmt.step()) {
                            Long item;
                            if (stmt.isNull(0)) {
                                item = null;
                            } else {
                                item = Long.valueOf(stmt.getLong(0));
                            }
                            result.add(item);
                        }
                    } finally {
                        stmt.close();
                    }
                    return result;
                }
            }
        } catch (final Throwable t) {
            // The original throwable is thrown unwrapped. rethrow never returns, and its
            // RuntimeException return type only lets this line read to the compiler as a throw
            // that ends the method.
            throw rethrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
