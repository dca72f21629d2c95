/*
 * Its constructor fixes which of two uses an object serves. As a mapping function over an enabled
 * flag, given a StreamController source, it builds the sync start-up chain. It initialises the
 * manager, runs its connectors through ConnectorListMapper and a ConnectorFilter, then runs
 * connector sync over the loaded storage sources. A false flag instead yields a
 * SyncDisabledException result. As StreamingContent, it writes wrapped content through the writer
 * object. Each entry point casts source and writer back, so apply needs the StreamController
 * constructor and writeTo the StreamingContent one.
 */
package app.sync;

import app.common.ErrorSupplier;
import app.di2.AppComponent;
import app.error.SyncDisabledException;
import app.util.FallbackFunction;
import com.google.api.client.util.StreamingContent;
import java.io.IOException;
import java.io.OutputStream;

public final class StreamingContentSupplier implements jv.j, StreamingContent {
  public final Object source;
  public final Object writer;

  public StreamingContentSupplier(StreamingContent source, eu.f_2 writer) {
    this.source = source;
    // getClass throws NullPointerException for a null writer, so a missing writer fails at
    // construction.
    writer.getClass();
    this.writer = writer;
  }

  public StreamingContentSupplier(StreamController source, Object writer) {
    this.source = source;
    this.writer = writer;
  }

  public StreamingContentSupplier(AppComponent parent) {
    // In this form writer refers to this object itself and source is the AppComponent.
    this.writer = this;
    this.source = parent;
  }

  @Override
  public Object apply(Object t) {
    // Unboxing means a null flag throws NullPointerException.
    boolean enabled = (Boolean) t;
    if (enabled) {
      TransferManager cache = ((StreamController) this.source).cache;
      fv.a_2 initialized = cache.initialize();
      qv.v_2 connectors = cache.connectors();
      qv.p_2 mapped = new qv.p_2<>(connectors, ConnectorListMapper.instance);
      final Boolean matchValue = Boolean.TRUE;
      qv.z_2 mapValue = new qv.z_2<>(mapped, matchValue);
      ConnectorFilter connectorFilter = new ConnectorFilter(0);
      // The same Exception instance is given to both FallbackFunction and ErrorSupplier(1, ...),
      // so both refer to one error object.
      final Exception matchKeyError = new Exception();

      FallbackFunction fallback = new FallbackFunction<>(connectorFilter, matchKeyError);

      tv.o_2 checked = new tv.o_2<>(mapValue, fallback);
      final ErrorSupplier filterError = new ErrorSupplier(1, matchKeyError);

      // If checked is already an mv.a_2, the result of its own c() is used; otherwise it is
      // wrapped in tv.v_2.
      fv.e_2 flowable = (Object) checked instanceof mv.a_2
          ? ((mv.a_2) (Object) checked).c()
          : new tv.v_2<>(checked);
      pv.t_2 retried = new pv.t_2<>(flowable, filterError);
      pv.w_2 firstResult = new pv.w_2<>(retried);
      fv.a_2 prepared = initialized.f(new ov.n_2<>(firstResult));

      // Kind 0 of BiFunctionAdapter builds each storage's download chain from the manager's
      // listing, and ConnectorSyncFunction receives it together with the manager and the writer.
      BiFunctionAdapter downloader = new BiFunctionAdapter(0, cache);
      tv.t_2 sources = cache.storages.loadSources();

      ConnectorSyncFunction connectorApiInit = new ConnectorSyncFunction<>(
          cache, 
          writer,
          downloader
      );

      return prepared.g(new tv.j<>(sources, connectorApiInit));
    }

    return fv.q_2.d(new SyncDisabledException());
  }

  // Writes the source content to the stream through the encoding.
  @Override
  public void writeTo(OutputStream out) throws IOException {
    eu.j encoding = (eu.j) writer;
    encoding.a((StreamingContent) source, out);
  }
}
