// Stand-in for RxJava 3's CompletableFromAction under the tool-given name completable.ActionTask (an ov.j).
package completable;

import io.reactivex.rxjava3.functions.Action;

public class ActionTask extends ov.j {
    public ActionTask(Action action) {
        super(action);
    }
}
