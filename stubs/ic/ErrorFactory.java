// Stand-in for the Dropbox SDK's LangUtil.mkAssert under its tool-given name; hands on to the real
// com.dropbox.core.util.LangUtil.
package ic;

import com.dropbox.core.util.LangUtil;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static RuntimeException unexpected(String message, Throwable cause) {
        return LangUtil.mkAssert(message, cause);
    }
}
