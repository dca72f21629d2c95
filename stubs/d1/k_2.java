// Stand-in for TODO
package d1;

public class k_2 {
}
