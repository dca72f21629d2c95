package com.google.android.gms.internal.auth;

import java.util.List;

import app.model.Track;
import app.playback.PlayerState;
import app.widget.WidgetUpdater;
import widgetdata.WidgetData;
import widgetdata.WidgetStyle;

/**
 * R8 lambda (R8 name) of WidgetUpdater: combines track, status, library items, section items,
 * the dark-text flag, queue index, queue items and background colour into the widgets' (data,
 * style) pair.
 */
public final class n4_2 implements io.reactivex.rxjava3.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public final WidgetUpdater updater;

    public n4_2(WidgetUpdater updater) {
        this.updater = updater;
    }

    @Override
    public Object apply(Object track, Object status, Object libraryItems, Object sectionItems, Object flag,
            Object queueIndex, Object queueItems, Object color) {
        Track t = (Track) track;
        WidgetData data = new WidgetData(t.title, t.artist == null ? "" : t.artist,
                (Integer) status == PlayerState.PLAYING, (Integer) queueIndex, ((List<?>) queueItems).size());
        WidgetStyle style = new WidgetStyle((Integer) color, (Boolean) flag ? 0xFF000000 : 0xFFFFFFFF);
        return new kotlin.Pair<>(data, style);
    }
}
