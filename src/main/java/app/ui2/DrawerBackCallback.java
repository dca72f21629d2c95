/*
 * Back handler bound to a DrawerLayout. DrawerCallback toggles whether it is enabled. On back it
 * finds the layout's view for gravity 8388611 and calls d() only when that view exists and m()
 * returns true for it.
 */
package app.ui2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import backnav.BackCallback;

public final class DrawerBackCallback extends BackCallback {

	private final DrawerLayout drawerLayout;

	public DrawerBackCallback(DrawerLayout drawerLayout, boolean enabled) {
		super(enabled);
		this.drawerLayout = drawerLayout;
	}

	@Override public void handleBack() {
		final DrawerLayout layout = drawerLayout;
		View drawerView = layout.f(8388611);
		if (drawerView != null ?
			DrawerLayout.m(drawerView) : false)
			layout.d();
	}
}
