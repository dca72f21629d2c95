// Stand-in for TODO
package p2;

public class b_2 {
}
