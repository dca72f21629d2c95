/*
 * Translates Drive and network failures into the app's error types. Anything it does not recognize
 * is returned unchanged, so callers can rethrow the result whatever it is.
 */
package app.drive;

import app.error.ConflictException;
import app.error.NoNetworkException;
import app.error.StorageException;
import app.error.UnexpectedStateException;
import app.storage.StorageQuotaException;
import au.a_2;
import com.google.api.client.googleapis.json.GoogleJsonError;
import java.io.FileNotFoundException;
import java.net.UnknownHostException;
import java.util.List;

public final class ErrorMapper {

    public static final Throwable mapException(Throwable exception) {
        // A path that could not be resolved is treated the same as a 404.
        if (exception instanceof FileNotFoundException) {
            return new UnexpectedStateException();
        } else if (exception instanceof a_2) {
            a_2 google = (a_2) exception;
            switch (google.l) {
                case 404: return new UnexpectedStateException();
                // Server-side 5xx statuses become StorageException; other statuses go on to the
                // reason checks.
                case 500:
                case 502:
                case 503:
                case 504: return new StorageException();
            }

            // The reason is taken from the entry that jw.u_2.w picks out of the error list, and it
            // stays null when the body or list is absent.
            String reason = null;
            final GoogleJsonError error = google.n;
            if (error != null) {
                List<GoogleJsonError.ErrorInfo> errors = error.getErrors();
                if (errors != null) {
                    GoogleJsonError.ErrorInfo topError = jw.u_2.w(errors);
                    if (topError != null) {
                        reason = topError.getReason();
                    }
                }
            }

            int status = google.l;
            // A 429 always counts as rate limiting; a 403 counts only when its reason is one of
            // the three listed names.
            if (status == 429 ||
                    (status == 403 &&
                    jw.u_2.t(jw.o_2.r(new String[] {
                        "userRateLimitExceeded",
                        "rateLimitExceeded",
                        "quotaExceeded"
                    }), reason))) {

                eu.l_2 headers = google.m;
                String retryHeader = headers != null ? headers.g() : null;
                Long retryAfterMillis = null;

                // the header holds the delay in seconds
                if (retryHeader != null && !fx.p_2.r(retryHeader)) {
                    try {
                        // For example, a header of "30" gives 30000 ms. Zero, negative or
                        // non-numeric values leave the delay null.
                        long retrySeconds = Long.parseLong(retryHeader);
                        if (retrySeconds > 0) {
                            retryAfterMillis = retrySeconds * 1000;
                        }
                    } catch (NumberFormatException e) { /* don't care */ }
                }

                // A null delay means no usable retry hint was sent.
                return new ConflictException(retryAfterMillis);
            } else if (xw.l_2.a(reason, "storageQuotaExceeded")) {
                return new StorageQuotaException();
            }
        } else if (exception instanceof UnknownHostException) {
            // A host lookup failure is read as having no network.
            return new NoNetworkException();
        }
        return exception;
    }
}
