// Stand-in for TODO
package f3;

public class t_2 {
}
