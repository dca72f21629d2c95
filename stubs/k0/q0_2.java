// Stand-in for TODO
package k0;

public class q0_2 {
}
