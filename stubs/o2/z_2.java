// Stand-in for TODO
package o2;

public class z_2 {
}
