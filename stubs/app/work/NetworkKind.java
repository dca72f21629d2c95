// Stand-in for WorkManager's NetworkType under the tool-invented name app.work.NetworkKind; the same
// values as ba.x_2.
package app.work;

public enum NetworkKind {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED;

    public ba.x_2 standIn() {
        return ba.x_2.values()[ordinal()];
    }
}
