// Stand-in for Compose's VectorResources (minified a3.f_2); a = loadVectorResourceInner: the parser
// stands at the <vector> tag; Android inflates the drawable. The entry's a is the ImageVector.
package a3;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Xml;

public final class f_2 {
    public final h2.d_2 a;
    public final int changingConfigurations;

    private f_2(h2.d_2 image, int changingConfigurations) {
        this.a = image;
        this.changingConfigurations = changingConfigurations;
    }

    public static f_2 a(Resources.Theme theme, Resources resources, XmlResourceParser parser, int changingConfigurations) {
        try {
            Drawable d = Drawable.createFromXmlInner(resources, parser, Xml.asAttributeSet(parser), theme);
            return new f_2(new h2.d_2(d), changingConfigurations);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot load the vector resource", e);
        }
    }
}
