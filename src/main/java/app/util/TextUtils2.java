/*
 * Null-tolerant checks on CharSequence: emptiness, and content equality with a String.
 */
package app.util;

import java.security.SecureRandom;

public final
class TextUtils2 {

    public static final int DEFAULT = 0;

    static {
        // Created when the class loads; the instance itself is not kept.
        new SecureRandom();
    }

    public static
    boolean isNullOrEmpty(CharSequence sequence) {
        // DEFAULT serves as the empty length, so this is true for null or for a length of 0.
        return sequence == null || sequence.length() == DEFAULT;
    }
    public static
    boolean contentEquals(CharSequence charSequence, String anotherString) {
        // The reference test also makes two nulls equal, while a single null gives false.
        // Same-length non-String sequences are compared char by char: a StringBuilder holding "ab"
        // against "ab" matches at both indices and returns true.
        if (anotherString == charSequence) {
            return true;
        }
        else if (anotherString!=null && charSequence!=null) {
            int len = anotherString.length();
            if (len == charSequence.length()) {
                if (charSequence instanceof String) {
                    return anotherString.equals(charSequence);
                }
                else {
                    for (int i = 0; i < len; i++) {
                        if (anotherString.charAt(i) != charSequence.charAt(i)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }
}
