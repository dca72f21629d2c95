// Stand-in for TODO
package q0;

public class i2_2 {
}
