// Stand-in for TODO
package l0;

public class w1_2 {
}
