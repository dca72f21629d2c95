/*
 * Ties the large widget size to LargeWidgetProvider, which WidgetHelper instantiates to redraw
 * placed widgets.
 */
package app.widget.providers;

import android.appwidget.AppWidgetProvider;

import app.widget2.LargeWidgetProvider;

public final class LargeWidgetInfo implements WidgetProviderInfo {
    @Override
    public Class<? extends AppWidgetProvider> providerClass() {
        return LargeWidgetProvider.class;
    }
}
