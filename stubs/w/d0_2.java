// Stand-in for TODO
package w;

public class d0_2 {
}
