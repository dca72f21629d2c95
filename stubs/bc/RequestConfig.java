// Stand-in for the Dropbox SDK's DbxRequestConfig under its tool-given name; it is the real
// com.dropbox.core.DbxRequestConfig.
package bc;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.http.HttpRequestor;

public class RequestConfig extends DbxRequestConfig {
    @SuppressWarnings("deprecation")
    public RequestConfig(String clientIdentifier, HttpRequestor requestor) {
        super(clientIdentifier, null, requestor);
    }
}
