// Stand-in for TODO
package d1;

public class q_2 {
}
