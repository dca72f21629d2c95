// Stand-in for the Dropbox SDK's StringUtil base64 helper under its tool-given name; hands on to the
// real com.dropbox.core.util.StringUtil.
package ic;

import com.dropbox.core.util.StringUtil;

public final class Base64Util {
    private Base64Util() {
    }

    public static String encode(String digits, byte[] data) {
        return StringUtil.base64EncodeGeneric(digits, data);
    }
}
