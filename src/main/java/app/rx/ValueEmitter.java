/*
 * On each run, fills the subject from the supplier only when subject.E() returns null. If the
 * supplier throws, the exception goes to chain.c, and to cw.a_2 when chain.c returns false.
 */
package app.rx;

import fv.m_2;

public final class ValueEmitter implements m_2 {

    public final fw.b_2 subject;

    public final ObservableUtils.Supplier supplier;

    public ValueEmitter(fw.b_2 subject, ObservableUtils.Supplier supplier) {
        this.subject = subject;
        this.supplier = supplier;
    }

    @Override public final void b(sv.h_2.a_2 chain) {
        ObservableUtils.Supplier supplier = this.supplier;
        fw.b_2 subject = this.subject;

        if (subject.E() == null) {
            try {
                Object result = supplier.get();

                // A null result is not pushed, so the subject stays as it was.
                if (result != null) {
                    subject.f(result);
                }
            } catch (Exception e) {
                if (!chain.c(e)) {
                    cw.a_2.a(e);
                }
            }
        }
    }

}
