// Stand-in for a Compose foundation class (minified l0.w1_2) whose field A two R8-merged lambda
// groups of the app (app.sync.database.DaoProvider, JobCancelFactory) read in their other kinds;
// nothing in the app creates one, so only the members those lambdas read are here.
package l0;

public final class w1_2 {

    /** The holder the merged lambdas read: b and e give its two values. */
    public interface Holder {
        Object b();

        Object e();
    }

    public final Holder A;

    public w1_2(Holder holder) {
        this.A = holder;
    }
}
