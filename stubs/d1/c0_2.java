// Stand-in for TODO
package d1;

public class c0_2 {
}
