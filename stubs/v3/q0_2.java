// Stand-in for TODO
package v3;

public interface q0_2 {
}
