package theme;

import d1.h4_2;

import f3.x2_2;

import ui.theme.Typography;

/** The app's text styles as the slider and list screens name them; the styles are Typography's. */
public final class TextStyles {
    private TextStyles() {
    }

    public static x2_2 emphasisStyle(h4_2 typography, g1.q_2 composer) {
        return Typography.emphasisStyle(typography, composer);
    }

    public static x2_2 titleStyle(h4_2 typography, g1.q_2 composer) {
        return Typography.titleStyle(typography, composer);
    }

    /** A list row's main text (a folder path): the body style. */
    public static x2_2 listItemStyle(h4_2 typography, g1.q_2 composer) {
        return Typography.bodyStyle(typography, composer);
    }
}
