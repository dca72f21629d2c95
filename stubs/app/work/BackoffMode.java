// Stand-in for WorkManager's BackoffPolicy under the tool-invented name app.work.BackoffMode; the
// same values as ba.a_2.
package app.work;

public enum BackoffMode {
    EXPONENTIAL, LINEAR;

    public ba.a_2 standIn() {
        return ba.a_2.values()[ordinal()];
    }
}
