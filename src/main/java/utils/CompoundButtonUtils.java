package utils;

import android.widget.CompoundButton;

public final class CompoundButtonUtils {
    static final int SILENT_TAG = 0x7f5e0001;

    private CompoundButtonUtils() {
    }

    /** Sets the state without reporting it to a listener set by SwitchUtils. */
    public static void setChecked(CompoundButton button, boolean checked) {
        button.setTag(SILENT_TAG, Boolean.TRUE);
        button.setChecked(checked);
        button.setTag(SILENT_TAG, null);
    }
}
