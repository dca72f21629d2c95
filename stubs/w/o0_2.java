// Stand-in for TODO
package w;

public class o0_2 {
}
