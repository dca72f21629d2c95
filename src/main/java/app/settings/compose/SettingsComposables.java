package app.settings.compose;

import app.playlist4.DialogParts;
import model.SettingsItem;

/** The settings screens' composables: the header, a row, an item of a list and the screen. */
public final class SettingsComposables {
    private SettingsComposables() {
    }

    public static void header(u1.j brush, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-1640412311);
        DialogParts.text(c, "Settings");
        g1.f3_2 restart = c.V();
        if (restart != null) {
            restart.d = new SettingsHeaderContent(brush, changed);
        }
    }

    /** A row that calls onClick; content draws its inside and gets the row's action (item). */
    public static void row(ww.q_2 content, hx.b_2 shape, ww.l_2 modifier, ww.a_2 onClick, ww.a_2 item, float elevation,
            g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(1095339582);
        if (onClick != null) {
            DialogParts.button(c, onClick, "");
        }
        content.f(item, c, changed >> 12 & 14);
        g1.f3_2 restart = c.V();
        if (restart != null) {
            restart.d = new SettingsDialogContent(content, shape, modifier, onClick, item, elevation, changed);
        }
    }

    /** An item: its title (a tap calls onClick) and its summary. */
    public static void list(SettingsItem item, ww.l_2 modifier, ww.a_2 onClick, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-2034570111);
        DialogParts.button(c, onClick, item.title);
        if (item.summary != null) {
            DialogParts.text(c, item.summary);
        }
        g1.f3_2 restart = c.V();
        if (restart != null) {
            restart.d = new SettingsListContent(item, modifier, onClick, changed);
        }
    }

    /** The screen: the header (back calls header) and the content, in two panes when expanded. */
    public static void screen(boolean expanded, ww.a_2 header, hx.b_2 shape, ww.l_2 modifier, u1.j brush, ww.q_2 content,
            long color, float elevation, float spacing, long contentColor, g1.q_2 composer, int changed, int defaultFlags) {
        g1.u_2 c = composer.q(-1184524651);
        header(brush, c, 0);
        if (header != null) {
            DialogParts.button(c, header, "Back");
        }
        new SettingsSectionContent(expanded, spacing, color, content, shape, modifier, header, elevation, shape).m(c, 3);
        g1.f3_2 restart = c.V();
        if (restart != null) {
            restart.d = new SettingsScreenContent(expanded, header, shape, modifier, brush, content, color, elevation, spacing,
                    contentColor, changed, defaultFlags);
        }
    }
}
