/*
 * Wraps a SeekBar and turns its change events into three optional listeners. Progress events are
 * passed on only for user drags, and a tracking flag is kept true between touch start and stop.
 * Stopping reports the bar's final progress, and any listener left null is skipped.
 */
package seekbar;

import android.widget.SeekBar;

public final class SeekBarController {
    public final SeekBar seekBar;
    public ProgressListener progressListener;
    public StartTrackingListener startTrackingListener;
    public StopTrackingListener stopTrackingListener;
    public int progress;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch.
     */
    public boolean tracking;

    public SeekBarController(SeekBar seekBar) {
        this.seekBar = seekBar;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar2, int i, boolean z) {
                // Only user-initiated changes are forwarded; progress set in code does not reach
                // the listener.
                if (z) {
                    ProgressListener progressListener = SeekBarController.this.progressListener;
                    if (progressListener != null) {
                        progressListener.onProgressChanged2(i);
                    }
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                SeekBarController.this.tracking = true;
                StartTrackingListener startTrackingListener = SeekBarController.this.startTrackingListener;
                if (startTrackingListener != null) {
                    startTrackingListener.onStartTracking();
                }
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                SeekBarController.this.tracking = false;
                StopTrackingListener stopTrackingListener = SeekBarController.this.stopTrackingListener;
                if (stopTrackingListener != null) {
                    // The stop listener receives the progress read from the bar when tracking
                    // ends.
                    stopTrackingListener.onStopTracking(seekBar.getProgress());
                }
            }
        });
    }

    public interface StartTrackingListener {
        void onStartTracking();
    }

    public interface StopTrackingListener {
        void onStopTracking(int progress);
    }

    public interface ProgressListener {
        void onProgressChanged2(int progress);
    }
}
