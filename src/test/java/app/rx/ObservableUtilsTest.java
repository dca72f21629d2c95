/*
 * Checks two helpers in ObservableUtils. fromSupplier runs a supplier for a first value, then
 * passes on what the given subject emits. disposeWith puts a disposable into a composite, and the
 * expectations below cover a live one, a disposed one and null.
 */
package app.rx;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ObservableUtilsTest {

    @Test
    public void fromSupplierLoadsOnceThenFollowsTheSubject() {
        fw.b_2<String> subject = fw.b_2.C();
        AtomicInteger loads = new AtomicInteger();
        // The counter records each supplier run, and each value carries its run's number, so
        // "loaded 1" is the first load.
        fv.l_2<String> state = ObservableUtils.fromSupplier(subject, () -> "loaded " + loads.incrementAndGet());

        TestObserver<String> first = state.test();
        first.assertValues("loaded 1");
        subject.f("changed");
        first.assertValues("loaded 1", "changed");

        // The subject holds a value now, so a later subscriber gets it without a second load.
        state.test().assertValues("changed");
        assertEquals(1, loads.get());
    }

    @Test
    public void fromSupplierReportsAFailedLoadToTheSubscriber() {
        fw.b_2<String> subject = fw.b_2.C();
        IllegalStateException failure = new IllegalStateException("no file");
        // The supplier's exception reaches the subscriber as an error, the same instance, with no
        // value sent before it.
        TestObserver<String> observer = ObservableUtils.<String>fromSupplier(subject, () -> {
            throw failure;
        }).test();
        observer.assertError(failure);
        observer.assertNoValues();
    }

    @Test
    public void disposeWithKeepsOnlyLiveDisposables() {
        gv.b_2 composite = new gv.b_2();
        gv.c_2 live = new gv.b_2();
        gv.c_2 disposed = new gv.b_2();
        disposed.dispose();
        // One call each with a live disposable, an already disposed one and null. The expectations
        // are 1 from the composite afterwards and, once the composite is disposed, true from the
        // live one.
        ObservableUtils.disposeWith(live, composite);
        ObservableUtils.disposeWith(disposed, composite);
        ObservableUtils.disposeWith(null, composite);
        assertEquals(1, composite.h());
        composite.dispose();
        assertEquals(true, live.e());
    }
}
