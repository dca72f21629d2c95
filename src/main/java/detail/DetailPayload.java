package detail;

/**
 * What a DetailedException carries besides its text: the object the failure is about (for
 * example the Uri target of a write that was refused). Each kind holds its own data.
 */
public interface DetailPayload {
}
