// Stand-in for ChipsLayoutManager's IRowStrategy (minified ra.d_2): places the items of one laid-out row.
package ra;

import java.util.LinkedList;

public interface d_2 {
    void a(sa.a_2 layouter, LinkedList items);
}
