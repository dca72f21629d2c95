package app.sync;

public final class ErrorConsumer<T> implements jv.g_2<Throwable> {
  public final StreamController<Object, T, Object> owner;

  public ErrorConsumer(StreamController<Object, T, Object> owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Throwable t) {
    // Any error cancels the owner's timer, and the run ends with it as its state (no retry scheduled).
    owner.timer.cancel();
    owner.stateSubject.f(new state.SyncState.Retrying(t, 0));
  }
}
