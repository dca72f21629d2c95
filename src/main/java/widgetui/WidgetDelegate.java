/*
 * Fills a widget's RemoteViews from track data and colours. Each WidgetDelegate holds one layout
 * id and whether that layout has a queue line. bind sets the background, title, artist and play or
 * pause icon, makes a tap on the root open the widget menu, and writes the queue text only when
 * the queue flag is set.
 */
package widgetui;

import android.content.Context;
import android.widget.RemoteViews;

import com.github.belnono.musicplayer.R;

import widgetdata.WidgetData;
import widgetdata.WidgetStyle;

/** Builds one widget size: its layout and the views it fills from the data and style. */
public final class WidgetDelegate {
    private final int layoutId;
    private final boolean showQueue;

    public WidgetDelegate(int layoutId, boolean showQueue) {
        this.layoutId = layoutId;
        this.showQueue = showQueue;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void bind(RemoteViews views, Context context, WidgetData data, WidgetStyle style) {
        views.setInt(R.id.widget_root, "setBackgroundColor", style.backgroundColor);
        views.setTextViewText(R.id.widget_title, data.title);
        views.setTextColor(R.id.widget_title, style.textColor);
        views.setTextViewText(R.id.widget_artist, data.artist);
        views.setTextColor(R.id.widget_artist, style.textColor);
        // Shows the pause icon while playing and the play icon otherwise.
        views.setImageViewResource(R.id.widget_play_pause,
                data.playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // A tap on the widget opens its menu (WidgetMenuActivity).
        android.content.Intent menu = new android.content.Intent(context,
                com.github.belnono.musicplayer.ui.widgets.menu.WidgetMenuActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every bind update the same PendingIntent
        // instead of creating another one.
        views.setOnClickPendingIntent(R.id.widget_root, android.app.PendingIntent.getActivity(context, 0, menu,
                android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT));
        if (showQueue) {
            // The position is shown one-based: queuePosition 0 with queueSize 12 reads "1 / 12";
            // an empty queue shows an empty string.
            views.setTextViewText(R.id.widget_queue,
                    data.queueSize == 0 ? "" : (data.queuePosition + 1) + " / " + data.queueSize);
            views.setTextColor(R.id.widget_queue, style.textColor);
        }
    }
}
