// Stand-in for Compose's InspectorInfo (minified v2.v2_2); a = properties (a = set(name, value)).
package v2;

import java.util.LinkedHashMap;

public final class v2_2 {
    public final Properties a = new Properties();

    public static final class Properties {
        public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

        public void a(String name, Object value) {
            values.put(name, value);
        }
    }
}
