// Stand-in for TODO
package k3;

public class FieldValue {
}
