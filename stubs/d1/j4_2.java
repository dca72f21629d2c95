// Stand-in for TODO
package d1;

public class j4_2 {
}
