// Stand-in for TODO
package m0;

public class c1_2 {
}
