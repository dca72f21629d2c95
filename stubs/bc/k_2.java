// Stand-in for the Dropbox SDK's DbxHost (minified bc.k_2; e = DEFAULT); one type with bc.AuthHost.
package bc;

import com.dropbox.core.DbxHost;

public final class k_2 extends AuthHost {
    public static final k_2 e = new k_2(DbxHost.DEFAULT);

    public k_2(DbxHost host) {
        super(host);
    }
}
