// Stand-in for RxJava 3's CompletableFromAction under the tool-given name sources.TaskSource (an ov.j).
package sources;

import io.reactivex.rxjava3.functions.Action;

public class TaskSource extends ov.j {
    public TaskSource(Action action) {
        super(action);
    }
}
