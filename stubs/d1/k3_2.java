// Stand-in for Compose material3's SnackbarHostState (minified d1.k3_2): the snackbar shown now.
package d1;

public final class k3_2 {
    public final g1.b2_2 current = g1.m4_2.g(null);

    /** Shows a message until dismiss() (the suspending showSnackbar without the suspension). */
    public void show(String message) {
        current.setValue(message);
    }

    public void dismiss() {
        current.setValue(null);
    }
}
