// Stand-in for TODO
package d1;

public class w0_2 {
}
