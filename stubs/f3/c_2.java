// Stand-in for TODO
package f3;

public class c_2 {
    public static class b_2 {
        public static class a_2 {
        }
    }
}
