// Stand-in for TODO
package q0;

public class t1_2 {
}
