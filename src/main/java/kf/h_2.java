package kf;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

/** App lambdas merged by R8. Kind 1: on subscribe, report the id being loaded to the progress subject. */
public final class h_2 implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object value;

    public h_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void accept(Object ignored) {
        if (kind == 1) {
            ((Subject<Object>) target).onNext(value);
        }
    }
}
