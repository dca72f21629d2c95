/*
 * Wraps two framework calls. One builds the predefined click vibration, which UiUtils.vibrate uses
 * on API 29 and later. The other reads a security exception's message.
 */
package app.ui2;

import android.app.RecoverableSecurityException;
import android.os.VibrationEffect;

import androidx.annotation.Nullable;

public final class CompatHelper {
	public static VibrationEffect clickEffect() {
		return VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
	}

	@Nullable
	@SuppressWarnings("deprecation")
	public static String messageOf(RecoverableSecurityException e) {
		return e.getMessage();
	}
}
