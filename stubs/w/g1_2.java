// Stand-in for TODO
package w;

public class g1_2 {
}
