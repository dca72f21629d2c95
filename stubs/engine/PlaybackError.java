// Stand-in for Media3's ExoPlaybackException under the tool-renamed name engine.PlaybackError
// (ctor(type, cause, errorCode)); a PlaybackException (r6.y_2).
package engine;

public class PlaybackError extends r6.y_2 {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;
    public static final int TYPE_REMOTE = 3;

    public final int type;

    public PlaybackError(int type, Throwable cause, int errorCode) {
        super(message(type), cause, errorCode);
        this.type = type;
    }

    private static String message(int type) {
        switch (type) {
            case TYPE_SOURCE:
                return "Source error";
            case TYPE_RENDERER:
                // Media3 adds the renderer's name, index and format; this stub gives bare text.
                return "Renderer error";
            case TYPE_REMOTE:
                return "Remote error";
            default:
                return "Unexpected runtime error";
        }
    }
}
