// Stand-in for TODO
package p0;

public class f_2 {
}
