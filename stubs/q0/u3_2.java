// Stand-in for TODO
package q0;

public class u3_2 {
}
