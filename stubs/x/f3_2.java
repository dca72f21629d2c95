// Stand-in for TODO
package x;

public class f3_2 {
}
