/*
 * Control surface of an audio engine: transport and speed calls, a position source, source
 * preparation and a stream of player events.
 */
package engine;

import event.PlayerEvent;
import media.MediaItem;

/** The audio engine the PlaybackHost drives. */
public interface Player {
    void play();

    void pause();

    void seekTo(long position);

    void setSpeed(float speed);

    fv.q_2<Long> getPosition();

    fv.a_2 prepare(MediaItem item);

    fv.l_2<PlayerEvent> events();

    void stop();

    void release();
}
