// Stand-in for RxJava 3's NotificationLite (minified yv.e_2): the markers a subject stores for
// completion (COMPLETE) and for an error (b_2).
package yv;

public final class e_2 {
    public static final Object COMPLETE = new Object() {
        @Override
        public String toString() {
            return "NotificationLite.Complete";
        }
    };

    private e_2() {
    }

    /** Error marker (ErrorNotification); l is the error. */
    public static final class b_2 implements java.io.Serializable {
        public final Throwable l;

        public b_2(Throwable error) {
            this.l = error;
        }

        @Override
        public String toString() {
            return "NotificationLite.Error[" + l + "]";
        }
    }
}
