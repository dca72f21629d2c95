// Stand-in for TODO
package o2;

public class h0_2 {
}
