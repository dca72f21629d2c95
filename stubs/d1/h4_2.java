// Stand-in for TODO
package d1;

public class h4_2 {
}
