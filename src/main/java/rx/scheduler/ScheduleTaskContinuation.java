/*
 * Holds the suspended state of j3.b_2.b. s stores the resumed result, sets the top bit of label,
 * and calls j3.b_2.b again with this as the only non-null argument.
 */
package rx.scheduler;

@ow.e_2(c = "kotlinx.coroutines.rx3.RxSchedulerKt", f = "RxScheduler.kt", l = 122, m = "scheduleTask$task")
public final class ScheduleTaskContinuation extends ow.c_2 {
    public mw.g_2 context;
    public int label;
    public Object result;

    public ScheduleTaskContinuation(mw.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return j3.b_2.b(null, null, null, this);
    }
}
