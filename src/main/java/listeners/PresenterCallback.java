package listeners;

/** Hands the queue list's moves to a presenter (target is a PlayQueuePresenter). */
public final class PresenterCallback {
    public final Object target;

    public PresenterCallback(Object target) {
        this.target = target;
    }
}
