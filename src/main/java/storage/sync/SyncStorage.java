/*
 * Looks up a SessionCodec by storage type in the providers map and adapts it to
 * CredentialsRegistry.Codec. Each of the adapter's three methods runs the credentials through
 * parseCredentials.
 */
package storage.sync;

import credentials.CredentialsRegistry;
import java.util.HashMap;
import java.util.Map;
import storage.SessionCodec;

/** The codec and client factory of each storage type, keyed by the Integer type (2 Dropbox, 1 Drive). */
public final class SyncStorage implements network.NetworkSource {
    /**
     * A raw map filled from outside. Keys must be Integer, because codec looks them up with an
     * autoboxed int.
     */
    public final Map providers = new HashMap();

    public SessionCodec codec(int type) {
        SessionCodec codec = (SessionCodec) providers.get(type);
        // A type with no entry, or one mapped to null, fails with IllegalArgumentException instead
        // of returning null.
        if (codec == null) {
            throw new IllegalArgumentException("no storage of type " + type);
        }
        return codec;
    }

    /**
     * forKind is another name for forType.
     */
    public CredentialsRegistry.Codec forKind(int type) {
        return forType(type);
    }

    @Override
    public CredentialsRegistry.Codec forType(int type) {
        // The codec is looked up once, so an unknown type fails here rather than on the adapter's
        // first use.
        SessionCodec codec = codec(type);
        return new CredentialsRegistry.Codec() {
            @Override
            public Object getState(String credentials) {
                return codec.parseCredentials(credentials);
            }

            @Override
            public String serialize(String credentials) {
                // Parsing only checks the string: serialize and decode return it unchanged. If
                // parseCredentials throws, the exception propagates to the caller.
                codec.parseCredentials(credentials);
                return credentials;
            }

            @Override
            public String decode(String exported) {
                codec.parseCredentials(exported);
                return exported;
            }
        };
    }
}
