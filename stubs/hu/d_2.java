// Stand-in for google-http-client's JsonObjectParser (minified hu.d_2) and its Builder (a_2; b =
// wrapper keys); it is the real com.google.api.client.json.JsonObjectParser.
package hu;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonObjectParser;

import java.util.Collection;
import java.util.Collections;

public final class d_2 extends JsonObjectParser {
    public d_2(a_2 builder) {
        super(new JsonObjectParser.Builder(builder.a).setWrapperKeys(builder.b));
    }

    public static final class a_2 {
        public final JsonFactory a;
        public Collection<String> b = Collections.emptySet();

        public a_2(JsonFactory factory) {
            this.a = factory;
        }
    }
}
