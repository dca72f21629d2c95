package ui.panels;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens stacked in one fragment manager, the root first. A slide of the top screen is passed
 * on only while at most two are stacked (FieldValueWriter).
 */
public class PanelStack {
    public final List<Object> entries = new ArrayList<>();
}
