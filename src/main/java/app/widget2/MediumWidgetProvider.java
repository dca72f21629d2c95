/*
 * Gives the base provider a new delegate for the medium layout on each call, with its second
 * argument true.
 */
package app.widget2;

import com.github.belnono.musicplayer.R;

import widgetui.WidgetDelegate;

/** The medium home-screen widget. */
public final class MediumWidgetProvider extends BaseWidgetProvider {
    @Override
    public WidgetDelegate getWidgetDelegate() {
        return new WidgetDelegate(R.layout.widget_medium, true);
    }
}
