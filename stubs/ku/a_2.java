// Stand-in for google-api-services-drive's Drive.About.Get (minified ku.a_2), answered by the local
// Drive store (ku.b_2).
package ku;

import com.google.api.services.drive.model.About;

public final class a_2 extends cu.d_2<About> {
    public a_2(b_2 drive, String method, String uriTemplate, Object content, Class<About> responseClass) {
        super(drive, method, uriTemplate, content, responseClass);
    }

    @Override
    protected About run() {
        return drive.about();
    }
}
