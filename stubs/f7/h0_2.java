// Stand-in for Media3's SampleStream (minified f7.h0_2: b = isReady, c = readData, d =
// maybeThrowError, e = skipData).
package f7;

import java.io.IOException;

public interface h0_2 {
    boolean b();

    int c(y6.t0_2 formatHolder, x6.e_2 buffer, int flags);

    void d() throws IOException;

    int e(long positionUs);
}
