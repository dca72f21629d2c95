// Stand-in for TODO
package d1;

public class k3_2 {
}
