// Stand-in for TODO
package l2;

public class c_2 {
}
