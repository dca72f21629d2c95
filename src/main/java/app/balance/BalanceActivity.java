package app.balance;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SeekBar;
import app.di2.AppComponent;
import app.ui.binding.BoundProgressListener;
import audio.StereoVolume;
import injection.AppComponentFactory;
import seekbar.SeekBarController;

/**
 * The stereo balance screen: a slider from 0 (left channel only) over 100 (both) to 200 (right
 * only). Releasing it sets the player's channel volumes and keeps them in the settings.
 */
public final class BalanceActivity extends Activity implements BalanceScreen, BalanceScreen.BalanceCallback {
    public SeekBarController slider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SeekBar bar = new SeekBar(this);
        bar.setMax(200);
        // The inverse of BoundProgressListener's mapping: a lowered right channel lies above 100.
        StereoVolume volume = AppComponentFactory.component.settingsRepositoryProvider.get().getPlayerConfig();
        bar.setProgress(Math.round(volume.right < 1f ? 200 - volume.right * 100 : volume.left * 100));
        slider = new SeekBarController(bar);
        slider.stopTrackingListener = new BoundProgressListener(this);
        setContentView(bar);
    }

    @Override
    public void onBalanceChanged(StereoVolume volume) {
        AppComponent component = AppComponentFactory.component;
        component.settingsRepositoryProvider.get().setPlayerConfig(volume);
        component.playerControllerProvider.get().setVolumes(volume);
    }
}
