package app.ui2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

// enable the back callback while the drawer is at least partly open
public final class DrawerCallback implements DrawerLayout.e_2 {

	private final DrawerBackCallback drawer;

	public DrawerCallback(DrawerBackCallback drawer) { this.drawer = drawer; }

	/**
	 * Any offset above 0 enables the callback; only a fully closed drawer disables it.
	 */
	@Override public void a(float slideOffset) { drawer.setEnabled(slideOffset > 0); }

	@Override public void b(View drawerView) {}

	@Override public void c(View drawerView) {}
}
