// Stand-in for TODO
package f1;

public class f_2 {
}
