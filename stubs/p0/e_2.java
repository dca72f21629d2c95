// Stand-in for TODO
package p0;

public class e_2 {
}
