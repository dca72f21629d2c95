/*
 * Gives the base provider a new delegate for the large layout on each call, with its second
 * argument true.
 */
package app.widget2;

import com.github.belnono.musicplayer.R;

import widgetui.WidgetDelegate;

/** The large home-screen widget. */
public final class LargeWidgetProvider extends BaseWidgetProvider {
    @Override
    public WidgetDelegate getWidgetDelegate() {
        return new WidgetDelegate(R.layout.widget_large, true);
    }
}
