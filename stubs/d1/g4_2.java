// Stand-in for TODO
package d1;

public class g4_2 {
}
