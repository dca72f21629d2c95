// Stand-in for the Dropbox SDK's DbxHost under its tool-given name; wraps the real
// com.dropbox.core.DbxHost (final), which does equals/hashCode.
package bc;

import com.dropbox.core.DbxHost;

public class AuthHost {
    public final DbxHost host;

    public AuthHost(DbxHost host) {
        this.host = host;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuthHost && ((AuthHost) o).host.equals(host);
    }

    @Override
    public int hashCode() {
        return host.hashCode();
    }

    @Override
    public String toString() {
        return "DbxHost(api=" + host.getApi() + ", content=" + host.getContent() + ")";
    }
}
