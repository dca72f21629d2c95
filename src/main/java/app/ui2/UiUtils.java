/*
 * General UI helpers: inflating and filtering menus, resolving theme colors, hiding the keyboard,
 * and a short vibration chosen by API level. The keyboard helper ignores failures whose cause
 * chain holds a DeadSystemException.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.DeadSystemException;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.AttrRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;

import menus.MenuInflaterCompat;

public final class UiUtils {

	/**
	 * Inflates a menu resource into a new menu.
	 *
	 * @param context Current context
	 * @param menuRes Menu resource to inflate
	 * @return The created menu
	 */
	@SuppressLint("RestrictedApi")
	public static MenuBuilder inflateMenu(Context context, @MenuRes int menuRes) {
		// A new, unattached menu is created on each call and filled by MenuInflaterCompat.
		MenuBuilder menu = new MenuBuilder(context);
		new MenuInflaterCompat(context).inflate(menuRes, menu);
		return menu;
	}

	public static int colorFromAttr(Context context, @AttrRes int attr) {
		TypedValue typedValue = new TypedValue();
		Resources.Theme theme = context.getTheme();
		theme.resolveAttribute(attr, typedValue, true);
		// Only resourceId is read, so the attribute must resolve to a color resource.
		return context.getColor(typedValue.resourceId);
	}

	public static ArrayList<MenuItem> visibleItems(MenuBuilder menu) {
		int n = menu.f.size();
		ArrayList<MenuItem> items = new ArrayList<>(n);
		for (int i = 0; i < n; ++i) {
			MenuItem item = menu.getItem(i);
			// Keeps only visible items, in menu order.
			if (item.isVisible()) items.add(item);
		}
		return items;
	}

	public static void hideKeyboard(View v) {
		try {
			final InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Nothing is done when there is no input method service or it is not active.
			if (imm != null && imm.isActive()) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		} catch (RuntimeException e) {
			// failures caused by a dead system server are ignored
			if (!isDeadSystem(e)) throw e;
		}
	}

	public static boolean isDeadSystem(Throwable e) {
		// Walks the whole cause chain. Any DeadSystemException at any depth counts.
		while (e != null) {
			if (e instanceof DeadSystemException) return true;
			e = e.getCause();
		}
		return false;
	}

	public static void vibrate(Context context) {
		final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator == null) return;
		// API 29 and later use the predefined click effect, API 25 and earlier a 10 ms vibration,
		// and API 26 to 28 a one-shot effect.
		if (Build.VERSION.SDK_INT >= 29) {
			vibrator.vibrate(CompatHelper.clickEffect());
		} else if (Build.VERSION.SDK_INT < 26) {
			//noinspection deprecation
			vibrator.vibrate(10);
		} else {
			// Any exception from the one-shot vibration is swallowed, so vibrate never fails on
			// these versions.
			try {
				vibrator.vibrate(ShortVibration.oneShotEffect());
			} catch (Exception ignored) {
			}
		}
	}
}
