package model;

/** What a task run emits when its task was blocked (stored with a block reason) instead of failing. */
public enum TaskSkipped {
    INSTANCE
}
