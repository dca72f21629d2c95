package app.errors;

import compose.ComposeKeys;

/** Error mappers for Single chains (merged lambda group); kind 1 fails with the app's error for a Dropbox failure. */
public final class ThrowableMapper implements ww.l_2<Throwable, Object> {
    public final int kind;

    public ThrowableMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Throwable error) {
        if (kind == 1) {
            return fv.q_2.d(ComposeKeys.wrap(error));
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
