// Stand-in for RxJava 3's Notification (minified fv.k_2): a holds the value, yv.e_2.COMPLETE or an
// yv.e_2.b_2 error, as in NotificationLite.
package fv;

public final class k_2<T> {
    public final Object a;

    public k_2(Object value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return "Notification[" + a + "]";
    }
}
