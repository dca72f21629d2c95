// Stand-in for androidx.appcompat.widget.AppCompatTextView (minified o.d0_2): the platform TextView.
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class d0_2 extends TextView {
    public d0_2(Context context) {
        super(context);
    }

    public d0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
