// Stand-in for Compose foundation's text selection Handle under the tool-invented name.
package selection;

public enum HandleKind {
    Cursor, SelectionStart, SelectionEnd
}
