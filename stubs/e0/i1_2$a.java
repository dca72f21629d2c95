// Stand-in for TODO
package e0;

public class i1_2$a {
}
