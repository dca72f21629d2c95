// Stand-in for TODO
package v3;

public class r0_2 {
}
