// Stand-in for TODO
package f0;

public class e_2 {
}
