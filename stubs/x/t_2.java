// Stand-in for TODO
package x;

public class t_2 {
}
