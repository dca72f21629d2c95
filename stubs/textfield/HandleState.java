// Stand-in for the cursor handle state of Compose foundation's text field under the tool-invented
// name: position() is the handle's packed Offset.
package textfield;

public interface HandleState {
    long position();
}
