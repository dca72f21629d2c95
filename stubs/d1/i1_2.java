// Stand-in for TODO
package d1;

public class i1_2 {
}
