// Stand-in for TODO
package v3;

public class h_2 {
}
