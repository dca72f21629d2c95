/*
 * Maps a value by kind. Kind 0 turns a Throwable into the result of ComposeKeys.fromThrowable, and
 * any other kind returns z_2.a.
 */
package app.dropbox;

import app.components.ComponentApi;
import compose.ComposeKeys;

import iw.z_2;

public final class ErrorMapper implements ww.l_2 {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                return ComposeKeys.fromThrowable((Throwable) obj);
            }
            default: {
                // This cast still throws ClassCastException when obj is not a ComponentApi, even
                // though only z_2.a is returned.
                ComponentApi componentApi = (ComponentApi) obj;
                return z_2.a;
            }
        }
    }
}
