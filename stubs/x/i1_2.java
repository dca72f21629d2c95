// Stand-in for TODO
package x;

public class i1_2 {
}
