// Stand-in for TODO
package x;

public interface g0_2 {
}
