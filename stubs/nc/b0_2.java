// Stand-in for the Dropbox SDK's files Metadata (minified nc.b0_2): a = name, b = pathLower,
// c = pathDisplay.
package nc;

public class b0_2 {
    public final String a;
    public final String b;
    public final String c;

    public b0_2(String name, String pathLower, String pathDisplay) {
        this.a = name;
        this.b = pathLower;
        this.c = pathDisplay;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + c + ")";
    }
}
