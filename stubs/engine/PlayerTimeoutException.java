// Stand-in for Media3's ExoTimeoutException under the tool-renamed name engine.PlayerTimeoutException.
package engine;

public final class PlayerTimeoutException extends RuntimeException {
    public PlayerTimeoutException(String message) {
        super(message);
    }
}
