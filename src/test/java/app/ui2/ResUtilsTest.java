/*
 * Checks ResUtils.isLargeLandscape under three screen configurations. Only xlarge-land, which
 * combines a large size with landscape, gives true.
 */
package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ResUtilsTest {

    @Test
    @Config(qualifiers = "xlarge-land")
    public void largeLandscapeNeedsBothTheSizeAndTheOrientation() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ResUtils.isLargeLandscape(context));
        // setQualifiers reconfigures the running application, so the context is fetched again for
        // each check.
        RuntimeEnvironment.setQualifiers("large-port");
        assertFalse(ResUtils.isLargeLandscape(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("normal-land");
        assertFalse(ResUtils.isLargeLandscape(RuntimeEnvironment.getApplication()));
    }
}
