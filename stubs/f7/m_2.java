// Stand-in for Media3's MediaLoadData (minified f7.m_2); the code only passes it on.
package f7;

public final class m_2 {
}
