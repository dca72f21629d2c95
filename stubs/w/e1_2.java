// Stand-in for TODO
package w;

public class e1_2 {
}
