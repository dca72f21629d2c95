/*
 * Static helpers that read resources and configuration, and open this app's system settings
 * screen.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.DimenRes;

import java.util.Arrays;

public final class ResUtils {

	public static final int dimenPx(Context context, @DimenRes int resId) { return context.getResources().getDimensionPixelSize(resId); }

	/**
	 * The format arguments are passed as a copy of the varargs array.
	 */
	public static final String getStringFormatted(View v, int resId, Object... args) { return v.getContext().getString(resId, Arrays.copyOf(args, args.length)); }

	public static final boolean isLandscape(Context context) { return (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE); }

	public static final boolean isLargeScreen(Context context) {
		// Masks out all screenLayout bits except the size class.
		final int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE);
	}

	/**
	 * True only when the screen is large or extra-large and the orientation is landscape.
	 */
	public static final boolean isLargeLandscape(Context context) { return (isLargeScreen(context) && isLandscape(context)); }

	public static final void openAppSettings(Activity activity) {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setData(Uri.parse("package:" + activity.getPackageName()));
		// Opens the screen as a new task with no history and no recents entry, so it does not stay
		// in the back stack.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		activity.startActivity(intent);
	}
}
