// Stand-in for TODO
package x;

public class e0_2 {
}
