package compositions;

/** Any composition a list hands to the queue or a playlist (folders screen name of Composition2's kind). */
public interface BaseComposition {
}
