// Stand-in for Compose foundation's DefaultFlingBehavior under the tool-invented name
// app.gesture.DefaultFlingBehavior: only its type is named (by the frame block of its performFling,
// CompositeCallbackHandler mode 0, which R8 gave the behaviour it ran for).
package app.gesture;

public final class DefaultFlingBehavior {
}
