// Stand-in for google-api-client's AbstractGoogleClientRequest/DriveRequest (minified cu.d_2;
// c = execute, f = initializeMediaUpload, m = setFields, s = the media uploader). A request is
// answered by the local Drive store (ku.b_2); like the Kotlin callers expect, execute throws its
// IOExceptions (GoogleJsonResponseException au.a_2 for error answers) undeclared.
package cu;

import java.io.IOException;

public abstract class d_2<T> {
    protected final ku.b_2 drive;
    protected final String method;
    protected final String uriTemplate;
    protected final Object content;
    protected final Class<T> responseClass;
    protected String fields;
    public bu.b_2 s;

    protected d_2(ku.b_2 drive, String method, String uriTemplate, Object content, Class<T> responseClass) {
        this.drive = drive;
        this.method = method;
        this.uriTemplate = uriTemplate;
        this.content = content;
        this.responseClass = responseClass;
    }

    /** The fields to answer with; the local store always answers with all of them. */
    public d_2<T> m(String fields) {
        this.fields = fields;
        return this;
    }

    public final void f(eu.u_2 media) {
        s = new bu.b_2(media);
    }

    public final T c() {
        try {
            return run();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    protected abstract T run() throws IOException;

    @SuppressWarnings("unchecked")
    public static <X extends Throwable> RuntimeException sneaky(Throwable t) throws X {
        throw (X) t;
    }
}
