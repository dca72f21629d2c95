package widgetdata;

/** What a widget shows: the current track, the play state and the queue position. */
public final class WidgetData {
    public final String title;
    public final String artist;
    public final boolean playing;
    public final int queuePosition;
    public final int queueSize;

    public WidgetData(String title, String artist, boolean playing, int queuePosition, int queueSize) {
        this.title = title;
        this.artist = artist;
        this.playing = playing;
        this.queuePosition = queuePosition;
        this.queueSize = queueSize;
    }
}
