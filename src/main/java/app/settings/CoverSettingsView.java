/*
 * Declares the eleven boolean display commands of the cover settings screen. Each uses
 * AddToEndSingle, so Moxy's view state keeps only the latest call of each method and replays it to
 * a view that attaches later.
 */
package app.settings;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface CoverSettingsView extends MvpView {

    @AddToEndSingle
    void showCoversOnLockScreenEnabled(boolean enabled);

    @AddToEndSingle
    void showFileNameEnabled(boolean enabled);

    @AddToEndSingle
    void showColoredNotificationChecked(boolean enabled);

    @AddToEndSingle
    void showCoversChecked(boolean enabled);

    @AddToEndSingle
    void showCoversOnLockScreenChecked(boolean enabled);

    @AddToEndSingle
    void showColoredNotificationEnabled(boolean enabled);

    @AddToEndSingle
    void showCoversInNotificationChecked(boolean enabled);

    @AddToEndSingle
    void showNotificationCoverStubChecked(boolean enabled);

    @AddToEndSingle
    void showPlayerScreensSwipeEnabled(boolean enabled);

    @AddToEndSingle
    void showCoversInNotificationEnabled(boolean enabled);

    @AddToEndSingle
    void showNotificationCoverStubEnabled(boolean enabled);
}
