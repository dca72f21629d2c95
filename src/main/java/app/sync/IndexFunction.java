/*
 * Two-argument function chosen by kind, reading target as a different type in each case. Kind 0
 * moves a local file for a MoveLocalFileTask through the manager's localFiles. Kind 1 passes a
 * sequence, the target chars and a start index to fx.p_2.q and wraps a non-negative result. Any
 * other kind turns a vertical alignment and a size into an IntOffset.
 */
package app.sync;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import timing.TimedJob;
import app.storage.StorageInfo;
import transfer.MoveLocalFileTask;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class IndexFunction implements Function2 {
  public final int kind;
  public final Object target;

  public IndexFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object t1, Object t2) {
    switch (this.kind) {
      case 0: {
        TransferManager manager = (TransferManager) this.target;
        MoveLocalFileTask task = (MoveLocalFileTask) t1;
        TimedJob job = (TimedJob) t2;

        // The storage is resolved from the task's storage id, and the move gets the from key, the
        // to key, the modify time and that storage.
        StorageInfo storage = manager.storages.storageFor(task.getStorageId());

        return manager.localFiles.move(
            task.getKeyFrom(),
            task.getKeyTo(),
            task.getKeyModifyTime(),
            storage
        );
      }
      case 1: {
        char[] chars = (char[]) target;
        CharSequence s = (CharSequence) t1;
        final Integer startIndex = (Integer) t2;
        int charIndex = fx.p_2.q(s, chars, startIndex, false);
        Pair<Integer, Integer> result;
        // A negative result maps to null. Otherwise the pair holds the index and a fixed length of
        // 1, so 7 becomes (7, 1).
        if (charIndex < 0) {
          result = null;
        } else {
          result = new Pair<>(Integer.valueOf(charIndex), 1);
        }

        return result;
      }
      default: {
        Alignment.Vertical alignment = (Alignment.Vertical) this.target;
        IntSize size = (IntSize) t1;
        LayoutDirection layoutDirection = (LayoutDirection) t2;

        // Only the height, the low 32 bits of the packed IntSize, is aligned, and it is aligned
        // with a content size of 0.
        long offset = alignment.align(
            0, 
            (int) (size.packedValue & 0xffffffffL)
        );

        // The aligned value fills the low half, which is y, and x stays 0, so an align result of
        // 50 gives IntOffset(0, 50).
        return new IntOffset((offset & 0xffffffffL) | ((long) 0 << 32));
      }
    }
  }
}
