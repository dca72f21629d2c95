// Stand-in for TODO
package w;

public class e0_2 {
}
