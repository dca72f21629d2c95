package app.settings.compose;

import app.playlist4.DialogParts;

/** Icons of the settings rows; icon is the "opens more" mark at a row's end. */
public final class SettingsIcons {
    private SettingsIcons() {
    }

    public static final ww.q_2<Object, Object, Object, Object> icon = (action, composer, changed) -> {
        DialogParts.text((g1.q_2) composer, "\u203A");
        return iw.z_2.a;
    };
}
