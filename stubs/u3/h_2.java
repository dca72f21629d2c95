// Stand-in for TODO
package u3;

public class h_2 {
}
