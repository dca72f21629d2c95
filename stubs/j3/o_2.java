// Stand-in for TODO
package j3;

public class o_2 {
}
