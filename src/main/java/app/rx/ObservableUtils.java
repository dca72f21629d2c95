/*
 * Static helpers for ending or tracking disposables. fromSupplier builds a ValueEmitter-backed
 * source and joins it with a subject through l_2.r.
 */
package app.rx;

import fv.l_2;

import java.util.Objects;

public final class ObservableUtils {

    public static void disposeIfActive(gv.c_2 disposable) {
        if (disposable != null) {
            if (!disposable.e()) {
                disposable.b();
            }
        }
    }

    /** Ends disposable and takes it out of composite; null is left alone. */
    public static void dispose(io.reactivex.rxjava3.disposables.Disposable disposable, gv.b_2 composite) {
        if (disposable != null) {
            disposable.dispose();
            // delete removes the entry from the composite without disposing it again, since it was
            // disposed just above.
            composite.delete(disposable);
        }
    }

    public static void disposeWith(gv.c_2 disposable, gv.b_2 composite) {
        if (disposable != null && !disposable.e()) {
            composite.c(disposable);
        }
    }

    public static <T> l_2<T> fromSupplier(fw.b_2<T> subject, ObservableUtils.Supplier<T> supplier) {
        ValueEmitter valueEmitter = new ValueEmitter(subject, supplier);
        sv.h_2 flowable = new sv.h_2<>(valueEmitter);
        // A null subject throws NullPointerException with the message "other is null" before l_2.r
        // is reached.
        Objects.requireNonNull(subject, "other is null");
        return l_2.r(flowable, subject);
    }

    /**
     * Zero-argument value source used by ValueEmitter. A null return means nothing is pushed to
     * the subject.
     */
    public interface Supplier<T> {

        T get();

    }

}
