// Stand-in for TODO
package d1;

public class n1_2 {
}
