// Stand-in for TODO
package q0;

public class p0_2 {
}
