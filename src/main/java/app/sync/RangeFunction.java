/*
 * Two-argument function chosen by kind. Kind 0 deletes a remote file for a DeleteRemoteFileTask
 * through the source for its storage. Any other kind places zero-size content inside a given size,
 * using a full two-axis Alignment and the layout direction, and returns the resulting IntOffset.
 */
package app.sync;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import timing.TimedJob;
import transfer.DeleteRemoteFileTask;
import kotlin.jvm.functions.Function2;

public final class RangeFunction implements Function2 {
  public final int kind;
  public final Object target;

  public RangeFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object t1, Object t2) {
    switch (this.kind) {
      case 0: {
        TransferManager manager = (TransferManager) this.target;
        DeleteRemoteFileTask task = (DeleteRemoteFileTask) t1;
        TimedJob job = (TimedJob) t2;

        // The source is looked up by the task's storage id and given the task key and the job; its
        // return value is passed back unchanged.
        return manager.storages.sourceFor(task.getStorageId()).delete(
            task.getKey(),
            job
        );
      }
      default: {
        Alignment alignment = (Alignment) this.target;
        IntSize size = (IntSize) t1;
        LayoutDirection layoutDirection = (LayoutDirection) t2;

        // The content size 0L is a zero IntSize and the given size is the space, so for a centred
        // alignment a 200 by 100 size gives (100, 50). The layout direction can mirror the
        // horizontal part.
        long offset = alignment.align(
            0L, 
            size.packedValue, 
            layoutDirection
        );

        return new IntOffset(offset);
      }
    }
  }
}
