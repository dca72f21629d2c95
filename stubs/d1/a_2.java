// Stand-in for TODO
package d1;

public class a_2 {
}
