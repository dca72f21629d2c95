// Stand-in for Compose's ColumnScope / BoxScope (minified i0.q_2): the receiver of the content lambda.
package i0;

public interface q_2 {
}
