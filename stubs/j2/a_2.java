// Stand-in for Compose's HapticFeedback (minified j2.a_2, also haptics.Haptics); a = perform =
// performHapticFeedback(type). With a view it hands on to View.performHapticFeedback; the types
// asked for are kept in order.
package j2;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements haptics.Haptics {
    private final android.view.View view;
    public final List<Integer> performed = new ArrayList<>();

    public a_2() {
        this(null);
    }

    public a_2(android.view.View view) {
        this.view = view;
    }

    @Override
    public void perform(int type) {
        a(type);
    }

    public void a(int type) {
        performed.add(type);
        if (view != null) {
            view.performHapticFeedback(type == 0 ? android.view.HapticFeedbackConstants.LONG_PRESS
                    : android.view.HapticFeedbackConstants.CLOCK_TICK);
        }
    }
}
