// Stand-in for TODO
package f3;

public class x2_2 {
}
