package background;

/**
 * Base of the tasks that serve one kind of request through a remote service and hand the outcome
 * to a callback. Its type parameters name the request, the payload sent to the service, the
 * payload it returns, the result given to the callback and the failure given instead.
 */
public abstract class CallbackTask<Q, P, R, S, F> {
}
