package model;

/** A condition a sync run waits for (app.flags: unmetered network, charging). */
public interface SyncFilter {
}
