// Stand-in for androidx.activity.OnBackPressedCallback under the tool-renamed name
// backnav.BackCallback (handleOnBackPressed = handleBack).
package backnav;

public abstract class BackCallback {
    private boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBack();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
