// Stand-in for TODO
package w;

public class a1_2 {
}
