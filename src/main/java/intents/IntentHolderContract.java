package intents;

/** Something that holds the system intent of a permission request. */
public interface IntentHolderContract {
}
