// Stand-in for TODO
package o2;

public class q0_2 {
}
