// Stand-in for TODO
package f0;

public class r_2 {
}
