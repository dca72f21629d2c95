package app.widget.providers;

import android.appwidget.AppWidgetProvider;

/** One widget size: the provider class that draws it. */
public interface WidgetProviderInfo {
    Class<? extends AppWidgetProvider> providerClass();
}
