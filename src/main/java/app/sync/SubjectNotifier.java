package app.sync;

/** Kind 0: signals the subject once (ends the stage that waits on it). */
public final class SubjectNotifier implements jv.a_2 {
    public final int kind;
    public final fw.b_2 subject;

    public SubjectNotifier(int kind, fw.b_2 subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public void run() {
        subject.f(iw.z_2.a);
    }
}
