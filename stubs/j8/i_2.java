// Stand-in for Media3's text Subtitle (minified j8.i_2: b = next event index, e = event time,
// f = cues at a time, g = event count).
package j8;

import java.util.List;

public interface i_2 {
    int b(long timeUs);

    long e(int index);

    List f(long timeUs);

    int g();
}
