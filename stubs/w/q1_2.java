// Stand-in for TODO
package w;

public class q1_2 {
}
