// Stand-in for TODO
package j3;

public class b_2 {
}
