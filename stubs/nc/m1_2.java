// Stand-in for the Dropbox SDK's WriteMode (minified nc.m1_2; c = ADD, d = OVERWRITE).
package nc;

public final class m1_2 {
    public static final m1_2 c = new m1_2("add");
    public static final m1_2 d = new m1_2("overwrite");

    private final String name;

    private m1_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
