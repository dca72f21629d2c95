// Stand-in for RxJava 3's functions.Action under the tool-given name jv.Action (same as jv.a_2).
package jv;

public interface Action extends a_2 {
}
