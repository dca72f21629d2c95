/*
 * Kind 0 opens the title dialog for the editor's current composition, if one is loaded. Any other
 * kind removes the log file shown by a LogFileFragment, then hides the log view and shows a short
 * toast.
 */
package app.editor;

import android.view.View;
import android.widget.Toast;

import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import app.crash.FileLog;
import app.logs.LogFileFragment;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * 0 selects the title dialog; any other value selects the log removal.
     */
    public final int kind;
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final CompositionEditorActivity activity = (CompositionEditorActivity) target;

                CompositionEditorPresenter presenter = activity.getPresenter();
                if (presenter.composition != null) {
                    presenter.getViewState().showEditTitleDialog(presenter.composition);
                }
            }
            break;

            default: {
                final LogFileFragment fragment = (LogFileFragment) target;

                FileLog fileLog = fragment.fileLog;
                app.support.Journal journal = injection.AppComponentFactory.component.syncTaskProvider.get();
                // The journal is fetched from the app component on each click. When the shown file
                // equals the journal's own file, the journal clears it instead of the file being
                // deleted from disk; otherwise the file is deleted directly.
                if (fileLog.getFile().equals(journal.getJournalFile())) {
                    journal.clear(); // the sync log: its size line follows
                } else {
                    fileLog.getFile().delete();
                }
                // Hiding the view and showing the toast follow either path, so the same
                // confirmation appears whether the journal was cleared or the file was deleted.
                fragment.setLogFileVisible(false);
                Toast.makeText(fragment.requireContext(), R.string.log_file_deleted, Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }
}
