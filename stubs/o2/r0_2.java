// Stand-in for TODO
package o2;

public class r0_2 {
}
