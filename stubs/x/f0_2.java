// Stand-in for TODO
package x;

public class f0_2 {
}
