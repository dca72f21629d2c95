package utils;

import android.widget.CompoundButton;


/** Switch listeners that hear only the user: setChecked from code is marked by a tag and skipped. */
public final class SwitchUtils {
    private SwitchUtils() {
    }

    public static void setOnCheckedListener(CompoundButton button, java.util.function.Consumer<Boolean> listener) {
        button.setOnCheckedChangeListener((b, checked) -> {
            if (b.getTag(CompoundButtonUtils.SILENT_TAG) == null) {
                listener.accept(checked);
            }
        });
    }
}
