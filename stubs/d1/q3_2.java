// Stand-in for TODO
package d1;

public class q3_2 {
}
