// Stand-in for TODO
package m0;

public class e1_2 {
}
