// Stand-in for TODO
package o2;

public class r_2 {
}
