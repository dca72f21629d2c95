// Stand-in for TODO
package o0;

public class f_2 {
}
