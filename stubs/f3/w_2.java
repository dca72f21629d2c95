// Stand-in for TODO
package f3;

public class w_2 {
}
