package scan.state;

/** Whether the user has to act (for example grant access) before the scan can go on. */
public enum ActionState {
    ACTION_REQUIRED,
    NO_STATE
}
