/*
 * Adapts one Kotlin one-argument callback to three unrelated jobs, chosen by the integer kind
 * given at construction. Kind 0 installs a BundleHandler as the chooser's playlist-with-arguments
 * listener. Kind 1 reacts to an activity result and may start a sync. Any other kind looks up a
 * volume id by its path with a one-row SQL query. Any throwable raised along the way leaves invoke
 * unwrapped through rethrow.
 */
package app.callbacks;

import chooser.PlayListChooserSetup;

import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsActivity;
import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsPresenter;

import files.FileId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import result.ActionResult;

import settings.SettingValue;

import sync.SyncState;

import syncactions.SyncActionsView;
import syncactions.SyncEngineFunction;
import syncactions.SyncErrorReference;

import app.sync.SyncEngine;

public final class ActionFunction implements Function1 {
    /**
     * Selects the branch of invoke; kinds other than 0 and 1 all take the SQL lookup branch.
     */
    public final int kind;
    /**
     * Captured object whose expected type depends on kind: a LibraryVolumesFragment for 0, a
     * SyncActionsActivity for 1, a path String (or null) otherwise; a mismatch fails with
     * ClassCastException in invoke.
     */
    public final Object value;

    public ActionFunction(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        try {
            int kind = this.kind;
            Object value = this.value;
            switch (kind) {
                case 0:
                    LibraryVolumesFragment fragment = (LibraryVolumesFragment) value;
                    PlayListChooserSetup setup = (PlayListChooserSetup) arg;
                    KProperty<Object>[] properties = LibraryVolumesFragment.delegatedProperties;
                    // A new BundleHandler is made on each call, bound to this fragment, so the
                    // chooser reports its pick back to this fragment's presenter.
                    BundleHandler bundleHandler = new BundleHandler(fragment);
                    setup.onPlayListSelectedWithArgs = bundleHandler;
                    return Unit.INSTANCE;
                case 1:
                    SyncActionsActivity activity = (SyncActionsActivity) value;
                    ActionResult actionResult = (ActionResult) arg;
                    KProperty<Object>[] activityProperties = SyncActionsActivity.delegatedProperties;
                    // Only a result code of -1, Android's RESULT_OK value, starts anything; every
                    // other code returns Unit with no side effect.
                    if (actionResult.resultCode == -1) {
                        SyncActionsPresenter presenter = activity.getPresenter();
                        // Builds the state change to PERMISSION_REQUIRED through the sync
                        // interactor's state repository before the sync engine is involved.
                        fv.a_2 stateUpdate = presenter.syncInteractor.stateRepository.updateState(SyncState.PERMISSION_REQUIRED);
                        SyncEngine<FileId, SettingValue, Long> syncEngine = presenter.syncStateSource;
                        // The state change and a SyncEngineFunction wrapping the presenter's sync
                        // engine are joined by h into one job for executeWithErrorHandler, and
                        // failures go to the view's showErrorMessage.
                        presenter.executeWithErrorHandler(stateUpdate.h(new SyncEngineFunction(0, syncEngine)),
                                new SyncErrorReference(1, presenter.getViewState(), SyncActionsView.class, "showErrorMessage", "showErrorMessage(Lcom/github/belnono/musicplayer/ui/common/error/ErrorCommand;)V", 0));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                default:
                    String safePath = (String) value;
                    // LIMIT 1 means at most one row is read even if several volumes share the
                    // path.
                    k9.d_2 sqlStatement = ((k9.b_2) arg).g0("SELECT id FROM volumes WHERE path = ? LIMIT 1");
                    try {
                        // A null path takes a separate call on the statement instead of M, so both
                        // cases bind parameter 1.
                        if (safePath == null) {
                            sqlStatement.e(1);
                        } else {
                            sqlStatement.M(safePath, 1);
                        }
                        // Returns the id only when f0 reports true and column 0 is not null; a
                        // missing row and a null id both give null.
                        if (sqlStatement.f0()) {
                            if (!sqlStatement.isNull(0)) {
                                return Long.valueOf(sqlStatement.getLong(0));
                            }
                        }
                        return null;
                    } finally {
                        // The statement is closed on every exit, including the early returns and
                        // any exception.
                        sqlStatement.close();
                    }
            }
        } catch (Throwable thrown) {
            // invoke declares no checked exceptions, so catching Throwable and passing it to
            // rethrow lets checked exceptions escape; the RuntimeException return type only
            // satisfies the throw expression and is never produced.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original object is thrown; at the call
        // site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
