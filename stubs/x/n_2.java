// Stand-in for TODO
package x;

public class n_2 {
}
