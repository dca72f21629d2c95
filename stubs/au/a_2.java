// Stand-in for google-api-client's GoogleJsonResponseException (minified au.a_2; l = status code,
// m = headers, n = error details); it is the real
// com.google.api.client.googleapis.json.GoogleJsonResponseException.
package au;

import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpResponseException;

import java.util.Collections;

public final class a_2 extends GoogleJsonResponseException {
    public final int l;
    public final eu.l_2 m;
    public final GoogleJsonError n;

    private a_2(int status, eu.l_2 headers, GoogleJsonError details) {
        super(new HttpResponseException.Builder(status, details.getMessage(), headers)
                .setMessage(status + " " + details.getMessage()), details);
        this.l = status;
        this.m = headers;
        this.n = details;
    }

    /** An error answer of the given status, reason (e.g. "notFound") and message. */
    public static a_2 of(int status, String reason, String message) {
        GoogleJsonError.ErrorInfo info = new GoogleJsonError.ErrorInfo();
        info.setReason(reason);
        info.setMessage(message);
        GoogleJsonError details = new GoogleJsonError();
        details.setCode(status);
        details.setMessage(message);
        details.setErrors(Collections.singletonList(info));
        return new a_2(status, new eu.l_2(), details);
    }
}
