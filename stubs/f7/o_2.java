// Stand-in for Media3's MediaSource (minified f7.o_2); the stand-in player reads its MediaItem.
package f7;

public interface o_2 {
    r6.s_2 getMediaItem();
}
