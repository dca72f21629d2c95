// Stand-in for a Compose runtime interface that an R8-merged project class implements
// (minified p1.f_2); it declares nothing the code calls.
package p1;

public interface f_2 {
}
