// Stand-in for kotlinx.coroutines.SupervisorJobImpl (minified nx.f2_2): a real job whose children fail
// without cancelling it.
package nx;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class f2_2 extends JobImpl {
    public f2_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
