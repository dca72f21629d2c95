package requests;

/**
 * The result a CallbackTask hands to its caller's callback.
 */
public interface Result {
}
