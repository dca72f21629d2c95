// Stand-in for TODO
package q3;

public class h_2 {
}
