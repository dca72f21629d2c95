/*
 * Ties the small widget size to SmallWidgetProvider, which WidgetHelper instantiates to redraw
 * placed widgets.
 */
package app.widget.providers;

import android.appwidget.AppWidgetProvider;

import app.widget2.SmallWidgetProvider;

public final class SmallWidgetInfo implements WidgetProviderInfo {
    @Override
    public Class<? extends AppWidgetProvider> providerClass() {
        return SmallWidgetProvider.class;
    }
}
