// Stand-in for TODO
package d1;

public class r1_2 {
}
