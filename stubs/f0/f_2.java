// Stand-in for TODO
package f0;

public class f_2 {
}
