package app.view;

/** What MultiModeMapper's mode 2 takes; that lambda only checks it is not null. */
public interface ViewRef {
}
