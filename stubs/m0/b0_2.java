// Stand-in for TODO
package m0;

public class b0_2 {
}
