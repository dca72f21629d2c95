// Stand-in for TODO
package l2;

public class b_2 {
}
