package menuconfig;

import dialogs.DialogState;
import java.util.List;

/** The screen's menu entries the user can show or hide, with which are shown now. */
public final class MenuConfigDialogState implements DialogState {
    public final List<String> items;
    public final boolean[] shown;

    public MenuConfigDialogState(List<String> items, boolean[] shown) {
        this.items = items;
        this.shown = shown;
    }
}
