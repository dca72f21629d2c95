// Stand-in for TODO
package g0;

public class e_2 {
}
