// Stand-in for a Media3 common value object (minified r6.f_2, most likely DeviceInfo) that
// ExoPlayerImpl hands to Player.Listener.B. The code only casts to it.
package r6;

public class f_2 {
}
