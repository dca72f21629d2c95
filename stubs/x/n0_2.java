// Stand-in for TODO
package x;

public class n0_2 {
}
