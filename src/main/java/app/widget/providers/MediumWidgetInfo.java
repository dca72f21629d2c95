/*
 * Ties the medium widget size to MediumWidgetProvider, which WidgetHelper instantiates to redraw
 * placed widgets.
 */
package app.widget.providers;

import android.appwidget.AppWidgetProvider;

import app.widget2.MediumWidgetProvider;

public final class MediumWidgetInfo implements WidgetProviderInfo {
    @Override
    public Class<? extends AppWidgetProvider> providerClass() {
        return MediumWidgetProvider.class;
    }
}
