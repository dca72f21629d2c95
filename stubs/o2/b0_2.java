// Stand-in for TODO
package o2;

public class b0_2 {
}
