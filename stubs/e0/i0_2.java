// Stand-in for TODO
package e0;

public class i0_2 {
}
