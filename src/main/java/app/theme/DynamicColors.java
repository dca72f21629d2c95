package app.theme;

import android.content.Context;
import android.os.Build;

/** The widget background colour: the system's dynamic colour where there is one; updates signals a change. */
public final class DynamicColors {
    public final Context context;
    public final fw.b_2<Object> updates = fw.b_2.D(Boolean.TRUE);

    public DynamicColors(Context context) {
        this.context = context;
    }

    public Integer current() {
        return Build.VERSION.SDK_INT >= 31 ? context.getColor(android.R.color.system_neutral1_800) : 0xFF212121;
    }

    public void notifyChanged() {
        updates.f(Boolean.TRUE);
    }
}
