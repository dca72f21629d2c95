// Stand-in for TODO
package x;

public interface d0_2 {
}
