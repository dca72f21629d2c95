// Stand-in for the drag detector's recent-sample buffer (minified e0.s1_2): b = the last samples,
// a = the index to overwrite next.
package e0;

import java.util.ArrayList;

public final class s1_2 {
    public int a;
    public final ArrayList b = new ArrayList();
}
