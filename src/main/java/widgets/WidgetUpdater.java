package widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Knows whether any of the app's home-screen widgets is placed; enabledFlow carries that state to
 * the parts that update the widgets.
 */
public final class WidgetUpdater {
    public final Context context;
    public final MutableStateFlow<Boolean> enabledFlow = StateFlowKt.MutableStateFlow(false);

    public WidgetUpdater(Context context) {
        this.context = context;
    }

    public boolean hasActiveWidgets() {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return false;
        }
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (context.getPackageName().equals(info.provider.getPackageName())
                    && manager.getAppWidgetIds(info.provider).length != 0) {
                return true;
            }
        }
        return false;
    }

    public void start() {
        enabledFlow.setValue(hasActiveWidgets());
    }
}
