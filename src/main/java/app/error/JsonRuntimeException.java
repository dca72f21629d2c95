/*
 * Wraps a checked JSONException as unchecked; getCause is overridden to return it, because no
 * cause is passed to the superclass.
 */
package app.error;

import org.json.JSONException;

public final class JsonRuntimeException extends RuntimeException {
    public final JSONException cause;

    public JsonRuntimeException(JSONException cause) {
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
