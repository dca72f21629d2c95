package app.theme;

import d1.h4_2;

import f3.x2_2;

import ui.theme.Typography;

/** The app's text styles as the player panels name them; the styles are Typography's. */
public final class TextStyles {
    private TextStyles() {
    }

    public static x2_2 labelStyle(h4_2 typography, g1.q_2 composer) {
        return Typography.labelStyle(typography, composer);
    }
}
