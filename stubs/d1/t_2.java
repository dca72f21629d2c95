// Stand-in for TODO
package d1;

public class t_2 {
}
