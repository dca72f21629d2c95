/*
 * Bridges a seek bar to stereo balance. get reads progress from the target as a ValueProvider, and
 * a finished drag turns the progress into left and right gains that go to the same target as a
 * BalanceCallback.
 */
package app.ui.binding;

import app.balance.BalanceScreen;

import app.rx.ObservableUtils;

import seekbar.SeekBarController;

import audio.StereoVolume;

public final class BoundProgressListener implements ObservableUtils.Supplier, SeekBarController.StopTrackingListener {
   public final Object target;

   public BoundProgressListener(Object target) {
      this.target = target;
   }

   @Override
   public Object get() {
      return ((ValueProvider)this.target).getProgress();
   }

   @Override
   public void onStopTracking(int progress) {
      BalanceScreen.BalanceCallback callback = (BalanceScreen.BalanceCallback)this.target;
      // Up to 100 scales the left channel; above 100 the right channel is lowered instead
      int left = progress;
      if (progress > 100) {
         left = 100;
      }

      // For 150, left is capped at 100 and right becomes 50, giving gains of 1.0 and 0.5. For 40
      // the gains are 0.4 and 1.0, and for 200 right reaches 0.
      int right = 100;
      if (progress > 100) {
         right = 100 - (progress - 100);
      }

      callback.onBalanceChanged(new StereoVolume((float)left / 100.0F, (float)right / 100.0F));
   }
}
