/*
 * Two-argument function chosen by kind, reading target as a different type in each case. Kind 0
 * uploads the file of an UploadFileTask through the storage source and attaches a completion
 * action. Kind 1 looks for the target strings in a CharSequence from a start index and yields an
 * (index, length) pair or null. Any other kind turns a horizontal alignment and a size into an
 * IntOffset.
 */
package app.sync;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import timing.TimedJob;
import backend.SnapshotBackend;
import app.storage.StorageInfo;
import transfer.UploadFileTask;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class SearchFunction implements Function2 {
  public final int kind;
  public final Object target;

  public SearchFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object t1, Object t2) {
    switch (this.kind) {
      case 0: {
        TransferManager manager = (TransferManager) this.target;
        UploadFileTask task = (UploadFileTask) t1;
        TimedJob job = (TimedJob) t2;

        // Source and storage are both looked up by the same storage id. The upload gets the task
        // key, that storage, the file modify time and the job.
        SnapshotBackend source = manager.storages.sourceFor(task.getStorageId());
        StorageInfo storage = manager.storages.storageFor(task.getStorageId());

        // A TaskCompletionAction built from the task and the manager, wrapped in ov.d_2, is passed
        // to f on the upload result.
        return source.upload(
            task.getKey(),
            storage,
            task.getFileModifyTime(),
            job
        ).f(new ov.d_2(new TaskCompletionAction(task, manager)));
      }
      case 1: {
        // Finds the first of the strings at or after the start index; yields its index and length.
        List items = (List) this.target;
        CharSequence str = (CharSequence) t1;

        int fromIndex = (Integer) t2;
        Pair found = null;
        // With exactly one string, the search goes to fx.p_2.p, and a non-negative result becomes
        // the match position paired with that string.
        if (items.size() == 1) {
          int size = items.size();
          if (size == 0) {
            f7.f0_2.b("List is empty.");
            return null;
          }
          if (size != 1) {
            a9.w_2.a("List has more than one element.");
            return null;
          }
          final String theString = (String) items.get(0);

          int result = fx.p_2.p(str, theString, fromIndex, false, 4);
          if (result >= 0) {
            found = new Pair<>(result, theString);
          }
        } else {
          // A negative start is moved up to 0 on the multi-string path, so -3 scans from position
          // 0.
          if (fromIndex < 0) {
            fromIndex = 0;
          }

          cx.b_2 indices = new cx.d_2(fromIndex, str.length(), 1);
          int last = indices.m;
          boolean isString = str instanceof String;

          // The scan covers every position from the start up to last inclusive; a start already
          // past last skips the loop and gives null.
          if (fromIndex <= last) {
            while (true) {
              String string = null;
              Iterator it = items.iterator();
              // Candidates are tried in list order at each position, so the first list entry that
              // matches wins. With ["ab", "abc"] and "xabc" from 0, position 1 matches "ab" and
              // the result is (1, 2).
              while (it.hasNext()) {
                String candidate = (String) it.next();
                // String inputs use String.regionMatches, which is case-sensitive and false when
                // the candidate runs past the end. Other CharSequences go to fx.p_2.v with the
                // same offsets and false.
                boolean matches = isString
                    ? candidate.regionMatches(0, (String) str, fromIndex, candidate.length())
                    : fx.p_2.v(candidate, 0, str, fromIndex, candidate.length(), false);
                if (matches) {
                  string = candidate;
                  break;
                }
              }

              if (string != null) {
                found = new Pair<>(fromIndex, string);
                break;
              }

              // The loop stops after last has been tested, so an empty list, or no match anywhere,
              // leaves found null.
              if (fromIndex == last) {
                break;
              }

              fromIndex++;
            }
          }
        }

        if (found == null) {
          return null;
        }

        // The matched string is reduced to its length, so callers get (index, length) rather than
        // the string itself.
        return new Pair<>(found.getFirst(), ((String) found.getSecond()).length());
      }
      default: {
        Alignment.Horizontal alignment = (Alignment.Horizontal) this.target;

        IntSize size = (IntSize) t1;
        LayoutDirection layoutDirection = (LayoutDirection) t2;

        // Only the width, the high 32 bits of the packed IntSize, is aligned with the layout
        // direction. The result goes into the high half as x and y stays 0, so an align result of
        // 100 gives IntOffset(100, 0).
        long offset = (long) alignment.align(
            0, 
            (int) (size.packedValue >> 32), 
            layoutDirection
        ) << 32 | 0 & 0xffffffffL;

        return new IntOffset(offset);
      }
    }
  }
}
