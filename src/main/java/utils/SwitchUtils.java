package utils;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

/** Switch listeners that hear only the user: setChecked from code is marked by a tag and skipped. */
public final class SwitchUtils {
    private SwitchUtils() {
    }

    public static void setOnCheckedListener(CompoundButton button, Function1<? super Boolean, ?> listener) {
        button.setOnCheckedChangeListener((b, checked) -> {
            if (b.getTag(CompoundButtonUtils.SILENT_TAG) == null) {
                listener.invoke(checked);
            }
        });
    }
}
