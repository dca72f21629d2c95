/*
 * Shows one switch per display setting and hands every toggle to DisplaySettingsPresenter, which
 * stores it and calls back the show...Checked and show...Enabled methods to set each switch's
 * checked and enabled state. The presenter comes through Moxy's delegate, built by the app
 * component's factory and held under a key made from its class name. onCreate must inflate the
 * layout before the switches are looked up by id.
 */
package displaysettings;

import android.os.Bundle;
import android.widget.Switch;

import app.settings.CoverSettingsView;
import baseactivity.BaseMvpActivity;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import moxy.ktx.MoxyKtxDelegate;
import settings.DisplaySettingsInteractor;
import utils.CompoundButtonUtils;
import utils.SwitchUtils;

/** The display settings: covers (and where they show), the notification's look, file names, player swipes. */
public final class DisplaySettingsActivity extends BaseMvpActivity implements CoverSettingsView {
    /**
     * The lambda asks the app component's factory for a presenter only when the delegate needs
     * one.
     */
    public final MoxyKtxDelegate<DisplaySettingsPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            DisplaySettingsPresenter.class.getName() + ".presenter",
            () -> AppComponentFactory.appComponent.displaySettingsPresenterFactory.get());

    public DisplaySettingsPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    /**
     * Wires a switch to the presenter, so each toggle sends this key and the new checked state to
     * onSettingChanged.
     */
    private Switch bind(int id, String key) {
        Switch view = findViewById(id);
        SwitchUtils.setOnCheckedListener(view, checked -> getPresenter().onSettingChanged(key, checked));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_settings);
        bind(R.id.sw_covers, DisplaySettingsInteractor.COVERS);
        bind(R.id.sw_covers_on_lock_screen, DisplaySettingsInteractor.COVERS_ON_LOCK_SCREEN);
        bind(R.id.sw_covers_in_notification, DisplaySettingsInteractor.COVERS_IN_NOTIFICATION);
        bind(R.id.sw_colored_notification, DisplaySettingsInteractor.COLORED_NOTIFICATION);
        bind(R.id.sw_notification_cover_stub, DisplaySettingsInteractor.NOTIFICATION_COVER_STUB);
        // A null key marks the file-name switch, which the presenter stores with setFileNameShown
        // instead of setEnabled.
        bind(R.id.sw_display_file_name, null);
        bind(R.id.sw_player_screens_swipe, DisplaySettingsInteractor.PLAYER_SCREENS_SWIPE);
    }

    private void check(int id, boolean checked) {
        CompoundButtonUtils.setChecked(findViewById(id), checked);
    }

    private void enable(int id, boolean enabled) {
        findViewById(id).setEnabled(enabled);
    }

    @Override
    public void showCoversChecked(boolean enabled) {
        check(R.id.sw_covers, enabled);
    }

    @Override
    public void showCoversOnLockScreenChecked(boolean enabled) {
        check(R.id.sw_covers_on_lock_screen, enabled);
    }

    @Override
    public void showCoversOnLockScreenEnabled(boolean enabled) {
        // Disabling only greys the switch out; its checked state is set separately by
        // showCoversOnLockScreenChecked.
        enable(R.id.sw_covers_on_lock_screen, enabled);
    }

    @Override
    public void showCoversInNotificationChecked(boolean enabled) {
        check(R.id.sw_covers_in_notification, enabled);
    }

    @Override
    public void showCoversInNotificationEnabled(boolean enabled) {
        enable(R.id.sw_covers_in_notification, enabled);
    }

    @Override
    public void showColoredNotificationChecked(boolean enabled) {
        check(R.id.sw_colored_notification, enabled);
    }

    @Override
    public void showColoredNotificationEnabled(boolean enabled) {
        enable(R.id.sw_colored_notification, enabled);
    }

    @Override
    public void showNotificationCoverStubChecked(boolean enabled) {
        check(R.id.sw_notification_cover_stub, enabled);
    }

    @Override
    public void showNotificationCoverStubEnabled(boolean enabled) {
        enable(R.id.sw_notification_cover_stub, enabled);
    }

    /**
     * Despite the name, this sets the file-name switch's checked state, not whether it can be
     * used; the presenter passes isFileNameShown here.
     */
    @Override
    public void showFileNameEnabled(boolean enabled) {
        check(R.id.sw_display_file_name, enabled);
    }

    /**
     * Also sets the checked state, from the stored swipe setting.
     */
    @Override
    public void showPlayerScreensSwipeEnabled(boolean enabled) {
        check(R.id.sw_player_screens_swipe, enabled);
    }
}
