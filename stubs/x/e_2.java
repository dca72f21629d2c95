// Stand-in for TODO
package x;

public class e_2 {
}
