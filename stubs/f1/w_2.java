// Stand-in for TODO
package f1;

public class w_2 {
}
