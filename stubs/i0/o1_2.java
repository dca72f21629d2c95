// Stand-in for Compose's RowScope (minified i0.o1_2): the receiver of the content lambda.
package i0;

public interface o1_2 {
}
