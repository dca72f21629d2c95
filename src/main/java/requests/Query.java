package requests;

/**
 * A request as the caller gives it to a CallbackTask.
 */
public interface Query {
}
