// Stand-in for TODO
package q3;

public class g_2 {
}
