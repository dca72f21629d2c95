/*
 * Two callbacks through which an equalizer receives its low and high levels.
 */
package audio.equalizer;

public interface BandLevelListener {
   void onLowChanged(int value);
   void onHighChanged(int value);
}
