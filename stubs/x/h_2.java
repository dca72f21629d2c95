// Stand-in for TODO
package x;

public class h_2 {
}
