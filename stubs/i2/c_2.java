// Stand-in for Compose's XmlVectorParser helpers (minified i2.c_2); a = seekToStartTag.
package i2;

import org.xmlpull.v1.XmlPullParser;

public final class c_2 {
    private c_2() {
    }

    public static XmlPullParser a(XmlPullParser parser) {
        try {
            int type = parser.getEventType();
            while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                type = parser.next();
            }
            if (type != XmlPullParser.START_TAG) {
                throw new org.xmlpull.v1.XmlPullParserException("No start tag found");
            }
            return parser;
        } catch (Exception e) {
            // Wraps parser errors in IllegalStateException, whereas Compose throws the
            // XmlPullParserException itself.
            throw new IllegalStateException(e);
        }
    }
}
