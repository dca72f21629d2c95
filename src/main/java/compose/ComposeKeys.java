package compose;

import app.error.ConflictException;
import app.error.NoNetworkException;
import failures.WrappedException;

/** Turns Dropbox client failures into the app's storage errors; anything else is passed on as it is. */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static Throwable wrap(Throwable error) {
        if (error instanceof bc.v_2) {
            return new NoNetworkException();
        }
        if (error instanceof bc.s_2 || error instanceof gc.d_2) {
            return new WrappedException(error);
        }
        if (error instanceof nc.g_2 && ((nc.g_2) error).l.a == nc.f_2.b_2.PATH_LOOKUP
                && ((nc.g_2) error).l.a().a == nc.y_2.b_2.NOT_FOUND) {
            // Deleting what is gone already: the delete operations' filters take it as done.
            return new app.error.UnexpectedStateException();
        }
        if (error instanceof bc.z_2) {
            // The request may be repeated; no server delay is known.
            return new ConflictException(null);
        }
        return error;
    }

    public static fv.a_2 fromThrowable(Throwable error) {
        return fv.a_2.j(wrap(error));
    }
}
