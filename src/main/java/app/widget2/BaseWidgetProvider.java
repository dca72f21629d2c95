/*
 * Base home-screen widget provider whose subclasses supply a delegate that gives a layout id and
 * binds data and style into RemoteViews. onEnabled initializes the app component. onEnabled and
 * onDisabled both pass hasActiveWidgets() to the widget updater's lifecycleEventsFlow, but
 * onDisabled expects the component to exist already. A locale-change broadcast triggers onUpdate
 * for all of this provider's widgets. onUpdate builds a single RemoteViews and applies it to every
 * id it receives.
 */
package app.widget2;

import a7.CoroutineUtils;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.di2.AppComponent;

import app.widget.WidgetHelper;
import app.widget.WidgetUpdater;

import injection.AppComponentFactory;

import widgetui.WidgetDelegate;

import widgetdata.WidgetData;
import widgetdata.WidgetStyle;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
    
    /**
     * Get the widget delegate for building the widget views.
     * Subclasses must implement this to provide their specific delegate.
     */
    public abstract WidgetDelegate getWidgetDelegate();
  
    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        
        // The component is read without initializing it here; if it is still null, fail is called
        // instead.
        AppComponent component = AppComponentFactory.component;
        if (component != null) {
            WidgetUpdater updater = component.getWidgetUpdater();
            updater.lifecycleEventsFlow.f(updater.hasActiveWidgets());
        } else {
            CoroutineUtils.fail("components must be initialized first");
        }
    }
  
    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        
        // Ensure components are initialized when widget is enabled
        AppComponentFactory.initialize(context.getApplicationContext());
        
        AppComponent component = (AppComponent) AppComponentFactory.getComponent();
        WidgetUpdater updater = component.getWidgetUpdater();
        updater.lifecycleEventsFlow.f(updater.hasActiveWidgets());
    }
  
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts, such as update, enable and
        // disable, to the matching callbacks.
        super.onReceive(context, intent);
        
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            if (appWidgetManager == null) return;

            // Building the component from getClass() makes each subclass find only its own widget
            // ids.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), getClass().getName()));
            if (appWidgetIds != null && appWidgetIds.length != 0) { // Check the length
                onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int ids[]) {
        super.onUpdate(context, appWidgetManager, ids);
        
        WidgetDelegate delegate = getWidgetDelegate();
        // Data and style are read once per update and shared by every widget id in the call.
        WidgetData data = WidgetHelper.getData(context);
        WidgetStyle style = WidgetHelper.getStyle(context);
        
        RemoteViews views = new RemoteViews(
                context.getPackageName(),
                delegate.getLayoutId()
        );
        
        delegate.bind(views, context, data, style);
        try {
            // A single call applies the same RemoteViews to every id in the array.
            appWidgetManager.updateAppWidget(ids, views);
        } catch (Exception e) {
            // Update failures are ignored
        }
    }
}
