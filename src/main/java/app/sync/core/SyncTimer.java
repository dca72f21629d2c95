package app.sync.core;

/** The run planner as StreamController names it. */
public interface SyncTimer extends datastore.SyncScheduler {
}
