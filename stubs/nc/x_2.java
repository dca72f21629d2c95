// Stand-in for the Dropbox SDK's ListFolderResult (minified nc.x_2): a = entries (all of them in one
// page, so there is no cursor to continue from).
package nc;

import java.util.List;

public final class x_2 {
    public final List<b0_2> a;

    public x_2(List<b0_2> entries) {
        this.a = entries;
    }
}
