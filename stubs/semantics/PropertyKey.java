// Stand-in for Compose's SemanticsPropertyKey under the tool-invented name; set under its name.
package semantics;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
