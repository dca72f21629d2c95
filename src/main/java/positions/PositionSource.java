package positions;

import android.view.View;

/** Gives a view's vertical position on screen, or -1 when it has none. */
public interface PositionSource {
    Number positionOf(View view);
}
