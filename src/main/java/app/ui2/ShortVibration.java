/*
 * Builds a 10 ms one-shot vibration at default amplitude. UiUtils.vibrate uses it only on API 26
 * to 28.
 */
package app.ui2;

import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class ShortVibration {

	public static VibrationEffect oneShotEffect() { return VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE); }
}
