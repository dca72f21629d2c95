package repeat;

/** Runs on every repeat of a held press. */
public interface RepeatAction extends Runnable {
}
