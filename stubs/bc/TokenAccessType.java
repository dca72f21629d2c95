// Stand-in for the Dropbox SDK's TokenAccessType after R8 turned it into ints (0 = none, 1 = ONLINE,
// 2 = OFFLINE); nameOf names them from the real com.dropbox.core.TokenAccessType.
package bc;

public final class TokenAccessType {
    private TokenAccessType() {
    }

    public static String nameOf(int type) {
        return type == 0 ? "null" : com.dropbox.core.TokenAccessType.values()[type - 1].name();
    }
}
