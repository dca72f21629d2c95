// Stand-in for kotlin.Unit under the tool-renamed name base.Unit; its INSTANCE is iw.z_2.a.
package base;

public interface Unit extends iw.Unit {
    Unit INSTANCE = iw.z_2.a;
}
