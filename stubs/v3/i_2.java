// Stand-in for TODO
package v3;

public class i_2 {
}
