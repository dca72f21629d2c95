// Stand-in for TODO
package x;

public class w2_2 {
}
