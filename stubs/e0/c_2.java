// Stand-in for TODO
package e0;

public class c_2 {
}
