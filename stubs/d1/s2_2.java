// Stand-in for TODO
package d1;

public class s2_2 {
}
