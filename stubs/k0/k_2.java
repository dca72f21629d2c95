// Stand-in for TODO
package k0;

public class k_2 {
}
