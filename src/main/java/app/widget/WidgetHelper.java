/*
 * update stores the new data and style in volatile static fields before redrawing, so a provider
 * that calls getData or getStyle while updating sees the new values. Before any update, both
 * getters build fallbacks.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import com.github.belnono.musicplayer.R;

import app.widget.providers.WidgetProviderInfo;
import widgetdata.WidgetData;
import widgetdata.WidgetStyle;

/** Keeps the latest widget data and style, and redraws the placed widgets when they change. */
public final class WidgetHelper {
    /**
     * Null until the first update; each getter reads it once into a local so the check and the
     * return see the same value.
     */
    private static volatile WidgetData data;
    private static volatile WidgetStyle style;

    private WidgetHelper() {
    }

    /** The latest data; before the first update, the app's name and no track. */
    public static WidgetData getData(Context context) {
        WidgetData d = data;
        return d != null ? d : new WidgetData(context.getString(R.string.app_name), "", false, -1, 0);
    }

    public static WidgetStyle getStyle(Context context) {
        WidgetStyle s = style;
        return s != null ? s : new WidgetStyle(0xFF212121, 0xFFFFFFFF);
    }

    public static void update(Context context, List<WidgetProviderInfo> providers, WidgetData newData, WidgetStyle newStyle) {
        data = newData;
        style = newStyle;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (WidgetProviderInfo info : providers) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, info.providerClass()));
            // Sizes with no placed widget are skipped without making a provider.
            if (ids.length == 0) {
                continue;
            }
            try {
                // Each provider class needs a no-argument constructor; a failure throws, leaving
                // later providers unredrawn even though the new data is already stored.
                AppWidgetProvider provider = info.providerClass().getDeclaredConstructor().newInstance();
                provider.onUpdate(context, manager, ids);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
