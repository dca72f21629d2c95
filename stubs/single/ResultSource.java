// Stand-in for RxJava 3's SingleSubscribeOn under the tool-given name single.ResultSource (a tv.t_2).
package single;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;

public class ResultSource<T> extends tv.t_2<T> {
    public ResultSource(SingleSource<T> source, Scheduler scheduler) {
        super(source, scheduler);
    }
}
