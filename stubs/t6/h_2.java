// Stand-in for Media3's VoiceSpan (minified t6.h_2: a = voice name; b = Bundle key).
package t6;

public final class h_2 {
    public static final String b = a_2.key(0);

    public final String a;

    public h_2(String name) {
        this.a = name;
    }
}
