package librarysettings;

import errors.ErrorInfo;
import moxy.MvpView;

/** The library settings screen: the minimum duration, the question before compositions leave, errors. */
public interface LibrarySettingsView extends MvpView {
    void showAudioFileMinDurationMillis(long millis);

    void showConfirmMinDurationDialog(long millis);

    void showErrorMessage(ErrorInfo error);
}
