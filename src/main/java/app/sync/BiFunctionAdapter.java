/*
 * Two-argument function whose behaviour depends on kind, and which reads target as a different
 * type in each case. Kind 0 builds the download chain for one storage: it lists from the manager's
 * lister for t1, makes download tasks for the given storage and wraps the result with error
 * recovery. Any other kind runs one render step on the first argument, gated by bits of an int
 * flags value.
 */
package app.sync;

import app.storage.StorageInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements Function2 {
  public final int kind;
  public final Object target;

  public BiFunctionAdapter(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object t1, Object t2) {
    switch (this.kind) {
      case 0: {
        TransferManager manager = (TransferManager) this.target;
        StorageInfo storage = (StorageInfo) t2;

        // t1 goes unchanged to both the lister and DownloadTaskFactory, so listing and task
        // creation work from the same value.
        qv.p_2 render = manager.lister.list(t1);

        qv.v_2 map = new qv.v_2<>(
            render,
            new qv.d_2<>(
                new DownloadTaskFactory(manager, storage, t1)
            )
        );

        // The recovery pairs the manager with a TransferFilter and a NullErrorHandler, and that
        // handler maps every input to null.
        TransferFilter filter = new TransferFilter(manager);
        NullErrorHandler mapError = new NullErrorHandler();
        TransferRecovery recover = new TransferRecovery<>(
            manager, filter, mapError
        );

        qv.i_2 flatMap = new qv.i_2<>(
            map, recover
        );

        qv.z_2 onBackpressureBuffer = new qv.z_2<>(flatMap, null);
        return onBackpressureBuffer;
      }
      default: {
        d1.k3_2 state = (d1.k3_2) this.target;
        g1.q_2 composer = (g1.q_2) t1;
        int flags = (Integer) t2;
        // The low bit of flags is passed along with whether the low two bits differ from binary
        // 10, so flags 2 gives (0, false) and flags 3 gives (1, true). A true result calls
        // ll.b_2.a with the state and 6; otherwise composer.v is called.
        if (composer.C(flags & 1, (flags & 3) != 2)) {
          ll.b_2.a(state, null, composer, 6);
        } else {
          composer.v();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
