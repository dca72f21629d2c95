// Stand-in for TODO
package g0;

public class d_2 {
}
