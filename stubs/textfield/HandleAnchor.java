// Stand-in for Compose foundation's SelectionHandleAnchor under the tool-invented name.
package textfield;

public enum HandleAnchor {
    Left, Middle, Right
}
