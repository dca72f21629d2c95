// Stand-in for TODO
package j3;

public class w_2 {
}
