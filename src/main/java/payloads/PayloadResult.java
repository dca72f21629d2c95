package payloads;

/**
 * The answer of the remote service to a Payload.
 */
public interface PayloadResult {
}
