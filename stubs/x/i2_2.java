// Stand-in for TODO
package x;

public class i2_2 {
}
