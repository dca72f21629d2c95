// Stand-in for TODO
package v3;

public class g0_2 {
}
