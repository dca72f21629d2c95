// Stand-in for TODO
package w;

public class y0_2 {
}
