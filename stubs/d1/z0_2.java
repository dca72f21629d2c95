// Stand-in for TODO
package d1;

public class z0_2 {
}
