package displaysettings;

import static settings.DisplaySettingsInteractor.COLORED_NOTIFICATION;
import static settings.DisplaySettingsInteractor.COVERS;
import static settings.DisplaySettingsInteractor.COVERS_IN_NOTIFICATION;
import static settings.DisplaySettingsInteractor.COVERS_ON_LOCK_SCREEN;
import static settings.DisplaySettingsInteractor.NOTIFICATION_COVER_STUB;
import static settings.DisplaySettingsInteractor.PLAYER_SCREENS_SWIPE;

import app.settings.CoverSettingsView;
import errors.ErrorParser;
import moxy.MvpPresenter;
import settings.DisplaySettingsInteractor;

/**
 * The cover and notification display settings: each switch is stored and shown again. Without
 * covers the lock screen and notification cover switches are off limits; the notification's colors
 * and cover stub need covers in the notification.
 */
public final class DisplaySettingsPresenter extends MvpPresenter<CoverSettingsView> {
    public final DisplaySettingsInteractor displaySettingsInteractor;
    public final ErrorParser errorParser;

    public DisplaySettingsPresenter(DisplaySettingsInteractor displaySettingsInteractor, ErrorParser errorParser) {
        this.displaySettingsInteractor = displaySettingsInteractor;
        this.errorParser = errorParser;
    }

    @Override
    protected void onFirstViewAttach() {
        showSettings();
    }

    private void showSettings() {
        DisplaySettingsInteractor s = displaySettingsInteractor;
        CoverSettingsView view = getViewState();
        boolean covers = s.isEnabled(COVERS);
        boolean inNotification = covers && s.isEnabled(COVERS_IN_NOTIFICATION);
        view.showCoversChecked(covers);
        view.showCoversOnLockScreenChecked(s.isEnabled(COVERS_ON_LOCK_SCREEN));
        view.showCoversOnLockScreenEnabled(covers);
        view.showCoversInNotificationChecked(s.isEnabled(COVERS_IN_NOTIFICATION));
        view.showCoversInNotificationEnabled(covers);
        view.showColoredNotificationChecked(s.isEnabled(COLORED_NOTIFICATION));
        view.showColoredNotificationEnabled(inNotification);
        view.showNotificationCoverStubChecked(s.isEnabled(NOTIFICATION_COVER_STUB));
        view.showNotificationCoverStubEnabled(inNotification);
        view.showFileNameEnabled(s.isFileNameShown());
        view.showPlayerScreensSwipeEnabled(s.isEnabled(PLAYER_SCREENS_SWIPE));
    }

    /** A switch of the screen changed: key is one of DisplaySettingsInteractor's, null the file-name switch. */
    public void onSettingChanged(String key, boolean enabled) {
        if (key == null) {
            displaySettingsInteractor.setFileNameShown(enabled);
        } else {
            displaySettingsInteractor.setEnabled(key, enabled);
        }
        showSettings();
    }
}
