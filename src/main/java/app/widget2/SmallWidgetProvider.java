/*
 * Gives the base provider a new delegate for the small layout, with its second argument false,
 * unlike the medium and large ones.
 */
package app.widget2;

import com.github.belnono.musicplayer.R;

import widgetui.WidgetDelegate;

/** The small home-screen widget. */
public final class SmallWidgetProvider extends BaseWidgetProvider {
    @Override
    public WidgetDelegate getWidgetDelegate() {
        return new WidgetDelegate(R.layout.widget_small, false);
    }
}
