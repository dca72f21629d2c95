package repositories;

import android.content.Context;
import android.content.SharedPreferences;

/** State of the screens (positions, choices), kept in the "ui_state" shared preferences. */
public final class UiStateRepository {
    public final SharedPreferences preferences;

    public UiStateRepository(Context context) {
        this.preferences = context.getSharedPreferences("ui_state", Context.MODE_PRIVATE);
    }
}
