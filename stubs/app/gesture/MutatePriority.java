// Stand-in for Compose foundation's MutatePriority under the tool-invented name app.gesture.MutatePriority:
// the priority of a mutation of a scrollable or draggable state, lowest first.
package app.gesture;

public enum MutatePriority {
    Default, UserInput, PreventUserInput
}
