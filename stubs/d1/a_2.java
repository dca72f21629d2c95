// Stand-in for Compose material3's ButtonColors (minified d1.a_2): a container, b content,
// c disabled container, d disabled content.
package d1;

public final class a_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public a_2(long container, long content, long disabledContainer, long disabledContent) {
        this.a = container;
        this.b = content;
        this.c = disabledContainer;
        this.d = disabledContent;
    }
}
