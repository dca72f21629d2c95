// Stand-in for TODO
package x;

public class k2_2 {
}
