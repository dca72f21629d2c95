// Stand-in for Media3's DefaultLoadErrorHandlingPolicy (minified i7.h_2; new/0).
package i7;

public final class h_2 {
}
