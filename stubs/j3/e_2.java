// Stand-in for TODO
package j3;

public class e_2 {
    public static class a_2 {
    }
}
