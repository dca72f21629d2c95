// Stand-in for TODO
package l0;

public class f2_2 {
}
