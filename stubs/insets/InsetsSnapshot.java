// Stand-in for androidx.core.view.WindowInsetsCompat under the tool-renamed name
// insets.InsetsSnapshot (mImpl = impl, getInsets(typeMask) = typeInsets); hands on to the
// framework's WindowInsets, whose type bits 1..128 are the compat ones.
package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

import geometry.EdgeInsets;

public final class InsetsSnapshot {
    public final Impl impl;

    public InsetsSnapshot(WindowInsets platform) {
        this.impl = new Impl(platform);
    }

    public WindowInsets toWindowInsets() {
        return impl.platform;
    }

    public static final class Impl {
        final WindowInsets platform;

        Impl(WindowInsets platform) {
            this.platform = platform;
        }

        public EdgeInsets typeInsets(int typeMask) {
            Insets i = platform.getInsets(typeMask & 0xFF);
            return new EdgeInsets(i.left, i.top, i.right, i.bottom);
        }
    }
}
