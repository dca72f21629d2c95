// Stand-in for TODO
package e0;

public class q_2 {
}
