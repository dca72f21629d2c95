// Stand-in for TODO
package w;

public class d1_2 {
}
