// Stand-in for TODO
package x;

public class c_2 {
}
