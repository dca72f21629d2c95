// Stand-in for Compose's ColumnScope under the tool-invented name layout.ColumnScope (an i0.q_2).
package layout;

public interface ColumnScope extends i0.q_2 {
}
