// Stand-in for TODO
package x;

public class z_2 {
}
