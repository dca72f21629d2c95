// Stand-in for TODO
package x;

public class j2_2 {
}
