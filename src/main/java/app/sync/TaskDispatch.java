/*
 * Function reference that casts its two arguments to DownloadFileTask and TimedJob and returns the
 * result of download on the TransferManager held in the inherited receiver field m.
 */
package app.sync;

import timing.TimedJob;
import transfer.DownloadFileTask;
import kotlin.jvm.functions.Function2;

public final class TaskDispatch extends xw.k_2 implements Function2 {
  public TaskDispatch(
      int arity, 
      Object receiver, 
      Class owner, 
      String name, 
      String descriptor, 
      int reference) {
    super(arity, receiver, owner, name, descriptor, reference);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    DownloadFileTask task = (DownloadFileTask) p1;
    TimedJob job = (TimedJob) p2;
    // m must be a TransferManager, otherwise the cast throws; the task and the job are passed
    // through unchanged.
    return ((TransferManager) m).download(task, job);
  }
}
