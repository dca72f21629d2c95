package app.ui;

/**
 * The modifier node of a text whose shown string can be toggled (ResetAction drops the toggle
 * state, ToggleAction switches it); the layout node is told to redraw and remeasure after each.
 */
public class TextNode extends u2.m_2 {
    public ToggleState toggleState;

    public static final class ToggleState {
        public boolean enabled;
    }
}
