package payloads;

/**
 * A request as it is sent to the remote service.
 */
public interface Payload {
}
