// Stand-in for TODO
package k0;

public class w_2 {
}
