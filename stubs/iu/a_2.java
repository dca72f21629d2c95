// Stand-in for google-http-client-gson's GsonFactory (minified iu.a_2; a_3.a = getDefaultInstance());
// it is the real com.google.api.client.json.gson.GsonFactory.
package iu;

import com.google.api.client.json.gson.GsonFactory;

public final class a_2 extends GsonFactory {
    public static final class a_3 {
        public static final a_2 a = new a_2();
    }
}
