/*
 * Supplies the Moxy view state placed between LibrarySettingsPresenter and its view; each view
 * call is recorded under its method name with a strategy. AddToEndSingle keeps only the latest
 * duration, so a reattached view gets it again, while OneExecution delivers the dialog and errors
 * once and then drops them.
 */
package librarysettings;

import app.presentation.LambdaViewState;
import errors.ErrorInfo;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/** Gives LibrarySettingsPresenter its view state: the duration is kept, the question and errors are shown once. */
public class LibrarySettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new State();
    }

    /**
     * Each lambda captures its argument, so a replayed command shows the same value it was first
     * called with.
     */
    static final class State extends LambdaViewState<LibrarySettingsView> implements LibrarySettingsView {
        @Override
        public void showAudioFileMinDurationMillis(long millis) {
            run("showAudioFileMinDurationMillis", AddToEndSingleStrategy.class, v -> v.showAudioFileMinDurationMillis(millis));
        }

        @Override
        public void showConfirmMinDurationDialog(long millis) {
            run("showConfirmMinDurationDialog", OneExecutionStateStrategy.class, v -> v.showConfirmMinDurationDialog(millis));
        }

        @Override
        public void showErrorMessage(ErrorInfo error) {
            run("showErrorMessage", OneExecutionStateStrategy.class, v -> v.showErrorMessage(error));
        }
    }
}
