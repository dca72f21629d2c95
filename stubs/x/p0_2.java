// Stand-in for TODO
package x;

public class p0_2 {
}
