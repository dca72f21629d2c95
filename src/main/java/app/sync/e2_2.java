package app.sync;

/**
 * A sync job that reports its progress (R8 name): it holds the progress object that the work
 * updates in place, and the subject that the work pushes it to after each update.
 */
public class e2_2 {
    public final ed.c_2 progress;
    public final fw.b_2<ed.c_2> progressSubject = fw.b_2.C();

    public e2_2(ed.c_2 progress) {
        this.progress = progress;
    }
}
