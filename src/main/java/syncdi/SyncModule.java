package syncdi;

/** Module of the sync engine and its sources. */
public final class SyncModule implements work.WorkerModule, modules.FactoryModule {
}
