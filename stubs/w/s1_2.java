// Stand-in for TODO
package w;

public class s1_2 {
}
