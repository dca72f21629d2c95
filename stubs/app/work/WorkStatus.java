// Stand-in for WorkManager's WorkInfo under the tool-invented name app.work.WorkStatus; only its State
// is used: the same values as ba.g0_2.b_2 (an enum can't be extended, so a parallel one).
package app.work;

public final class WorkStatus {
    private WorkStatus() {
    }

    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public ba.g0_2.b_2 standIn() {
            return ba.g0_2.b_2.values()[ordinal()];
        }
    }
}
