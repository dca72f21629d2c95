// Stand-in for TODO
package m0;

public class q0_2 {
}
