// Stand-in for kotlin.Unit under its tool-renamed name iw.Unit; its INSTANCE is iw.z_2.a.
package iw;

public interface Unit {
    Unit INSTANCE = z_2.a;
}
