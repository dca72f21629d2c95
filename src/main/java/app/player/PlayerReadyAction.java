/*
 * When run, fetches the AudioPlayer's current player instance and passes it to the sink's b
 * method.
 */
package app.player;

public final class PlayerReadyAction implements jv.a_2 {

    public final ww.l_2 sink;
    public final AudioPlayer player;

    public PlayerReadyAction(ww.l_2 s, AudioPlayer p) {
        this.sink = s;
        this.player = p;
    }

    @Override
    public final void run() {
        y6.q_2 mp = player.getPlayerInstance();
        sink.b(mp);
    }
}
