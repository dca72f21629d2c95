package press;

/** Runs once on the first repeat of a press. */
public interface PressAction extends Runnable {
}
