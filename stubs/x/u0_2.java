// Stand-in for TODO
package x;

public class u0_2 {
}
