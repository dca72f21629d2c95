package model;

import gi.FileStatus;

/** A composition a list row binds (the play queue's rows are queue.PlayQueueItem). */
public interface Composition extends compositions.Composition2 {
    FileStatus getStatus();
}
