package app.balance;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import app.di2.AppComponent;
import app.ui.binding.BoundProgressListener;
import audio.StereoVolume;
import audio.equalizer.BandLevelListener;
import audio.equalizer.EqualizerSelector;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import repositories.SettingsRepository;
import seekbar.SeekBarController;

/**
 * The stereo balance screen: a slider from 0 (right channel only) over 100 (both) to 200 (left
 * only). Releasing it sets the player's channel volumes and keeps them in the settings. Below it,
 * the equalizer type and its low and high levels (0..1000), kept in the settings, where the
 * equalizer reads them when it is attached; the levels also reach an attached one at once.
 */
public final class BalanceActivity extends Activity implements BalanceScreen, BalanceScreen.BalanceCallback {
    public SeekBarController slider;
    public RadioGroup equalizerType;
    public SeekBarController low;
    public SeekBarController high;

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
        SettingsRepository settings = AppComponentFactory.component.settingsRepositoryProvider.get();
        equalizerType = new RadioGroup(this);
        int[] labels = {R.string.equalizer_off, R.string.equalizer_primary, R.string.equalizer_secondary};
        for (int type = 0; type < labels.length; type++) {
            RadioButton button = new RadioButton(this);
            button.setId(type + 1); // the type plus one: a view id is not 0
            button.setText(labels[type]);
            equalizerType.addView(button);
        }
        equalizerType.check(settings.getPreset() + 1);
        equalizerType.setOnCheckedChangeListener((group, id) -> onEqualizerChanged());
        low = level(settings.getEqualizerLow());
        high = level(settings.getEqualizerHigh());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(equalizerType);
        root.addView(low.seekBar);
        root.addView(high.seekBar);
        setContentView(root);
    }

    private SeekBarController level(int value) {
        SeekBar bar = new SeekBar(this);
        bar.setMax(1000);
        bar.setProgress(value);
        SeekBarController controller = new SeekBarController(bar);
        controller.stopTrackingListener = progress -> onEqualizerChanged();
        return controller;
    }

    /** Keeps the equalizer type and levels; the levels go to the equalizer's active listener at once. */
    public void onEqualizerChanged() {
        AppComponent component = AppComponentFactory.component;
        int type = equalizerType.getCheckedRadioButtonId() - 1;
        component.settingsRepositoryProvider.get().setEqualizer(type, low.seekBar.getProgress(), high.seekBar.getProgress());
        BandLevelListener listener = ((EqualizerSelector) component.audioPlayerProvider.get()).activeListener;
        if (listener != null) {
            listener.onLowChanged(low.seekBar.getProgress());
            listener.onHighChanged(high.seekBar.getProgress());
        }
    }

    @Override
    public void onBalanceChanged(StereoVolume volume) {
        AppComponent component = AppComponentFactory.component;
        component.settingsRepositoryProvider.get().setPlayerConfig(volume);
        component.playerControllerProvider.get().setVolumes(volume);
    }
}
