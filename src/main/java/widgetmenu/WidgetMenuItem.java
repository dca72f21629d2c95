package widgetmenu;

import com.github.belnono.musicplayer.R;

/** An action of the widget menu; title is its string resource. */
public enum WidgetMenuItem {
    RESUME(R.string.resume),
    PAUSE(R.string.pause),
    REWIND(R.string.rewind),
    FAST_FORWARD(R.string.fast_forward);

    public final int title;

    WidgetMenuItem(int title) {
        this.title = title;
    }
}
