/*
 * Redraws home screen widgets from one combined value: accept treats target as a WidgetUpdater and
 * the value as a kotlin Pair, then hands the updater's context and widget providers, with the
 * first element as WidgetData and the second as WidgetStyle, to WidgetHelper.update.
 */
package app.callbacks;

import app.widget.WidgetHelper;
import app.widget.WidgetUpdater;
import widgetdata.WidgetData;
import widgetdata.WidgetStyle;

/** R8-merged consumer; kind 1: a combined (data, style) pair redraws the widgets of the updater. */
public final class TaggedConsumer implements jv.g_2<Object> {
    public final int kind;
    public final Object target;

    public TaggedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        WidgetUpdater updater = (WidgetUpdater) target;
        // A value that is not a Pair of WidgetData and WidgetStyle throws ClassCastException here
        // or just below.
        kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) value;
        WidgetHelper.update(updater.context, updater.widgetProviders, (WidgetData) pair.getFirst(), (WidgetStyle) pair.getSecond());
    }
}
