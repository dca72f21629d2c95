// Stand-in for Media3's PlayerId (tool-renamed player.PlayerId): names the player a source is
// prepared for.
package player;

public final class PlayerId {
    public final String name;

    public PlayerId(String name) {
        this.name = name;
    }
}
