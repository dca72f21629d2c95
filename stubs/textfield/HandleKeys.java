// Stand-in for Compose foundation's SelectionHandleInfoKey under the tool-invented name.
package textfield;

public final class HandleKeys {
    public static final semantics.PropertyKey HANDLE_INFO = new semantics.PropertyKey("SelectionHandleInfo");

    private HandleKeys() {
    }
}
