// Stand-in for TODO
package w;

public class t1_2 {
}
