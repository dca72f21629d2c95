// Stand-in for TODO
package m0;

public class q_2 {
}
