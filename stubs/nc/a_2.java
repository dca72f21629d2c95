// Stand-in for the Dropbox SDK's CommitInfo (minified nc.a_2; a = path, b = mode). The other
// arguments (autorename, client time, mute, properties, strict conflict) are not kept by the local
// store.
package nc;

import java.util.Date;
import java.util.List;

public class a_2 {
    public final String a;
    public final m1_2 b;

    public a_2(String path, m1_2 mode, boolean autorename, Date clientModified, boolean mute, List<?> propertyGroups,
            boolean strictConflict) {
        this.a = path;
        this.b = mode == null ? m1_2.c : mode;
    }
}
