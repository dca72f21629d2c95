/*
 * Implements FileApi on top of the library store, the content path resolver, the shared FileEditor
 * and an injected scheduler. It builds loaders for a list of files and for one composition,
 * creates tasks that turn a composition source into a content source, and turns a composition id
 * into the string URI of its stored file. Both single-composition methods start from a
 * CompositionLookup on the store and pass its result through a StateMapperConsumer bound to this
 * repository. The stream form then adds a CompositionStateSource over the editor, while the single
 * form adds a timeout fallback and the injected scheduler.
 */
package app.tagging;

import app.api.FileApi;
import app.db.query.CompositionLookup;
import app.db.query.LibraryStore;
import app.editor.CompositionStateSource;
import app.editor.StateMapperConsumer;
import app.errors2.MessageException;
import app.media.TimeoutFallback;
import app.composition.CompositionSourceData;
import paths.ContentPathResolver;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CompositionRepository implements FileApi {
   public final LibraryStore store;
   public final ContentPathResolver pathResolver;
   public final FileEditor editor;
   public final fv.p_2 scheduler;

   public CompositionRepository(LibraryStore store, ContentPathResolver pathResolver, FileEditor editor, fv.p_2 scheduler) {
      this.store = store;
      this.pathResolver = pathResolver;
      this.editor = editor;
      this.scheduler = scheduler;
   }

   @Override
   public final tv.t_2 loadFiles(List files) {
      // Wraps a LoadMapCallable that holds this repository and the requested list, then passes the
      // injected scheduler to i on the result.
      return (new tv.m_2<>(new LoadMapCallable(this, files))).i(this.scheduler);
   }

   @Override
   public final qv.i_2 getFileStream(long id) {
      LibraryStore store = this.store;
      CompositionLookup lookup = new CompositionLookup(store, id);
      qv.k_2 single = new qv.k_2<>(lookup);
      qv.p_2 mapped = new qv.p_2<>(single, new StateMapperConsumer(this));
      CompositionStateSource stateSource = new CompositionStateSource(this.editor);
      return new qv.i_2<>(mapped, stateSource);
   }

   // Falls back when the lookup takes longer than three seconds
   @Override
   public final qv.u_2 getFileStreamSingle(long id) {
      LibraryStore store = this.store;
      CompositionLookup lookup = new CompositionLookup(store, id);
      qv.k_2 single = new qv.k_2<>(lookup);
      qv.p_2 mapped = new qv.p_2<>(single, new StateMapperConsumer(this));
      TimeoutFallback fallback = new TimeoutFallback();
      qv.g_2 fallbackSingle = new qv.g_2<>(fallback);
      vv.b_2 timerScheduler = ew.a_2.b;
      // These checks throw NullPointerException with the given message before the timer is built,
      // so a null scheduler fails when this method is called.
      Objects.requireNonNull(TimeUnit.SECONDS, "unit is null");
      Objects.requireNonNull(timerScheduler, "scheduler is null");
      // Math.max keeps the delay from going negative; with the constant 3 it stays 3.
      qv.y_2 timer = new qv.y_2(Math.max(0L, 3L), timerScheduler);
      qv.x_2 withTimeout = new qv.x_2<>(mapped, timer, fallbackSingle);
      fv.p_2 scheduler = this.scheduler;
      Objects.requireNonNull(scheduler, "scheduler is null");
      return new qv.u_2<>(withTimeout, scheduler);
   }

   @Override
   public final tv.m_2 createSourceTask(CompositionSourceData source) {
      return new tv.m_2<>(new CompositionSourceTask(source));
   }

   @Override
   public final String getFileName(long id) {
      // The composition id is first mapped to its stored file id. A null result is treated as a
      // missing composition and reported as MessageException, which also keeps null from being
      // unboxed into the long parameter.
      Long fileId = this.store.compositionDao.findFileId(id);
      if (fileId != null) {
         id = fileId;
         return this.pathResolver.getUri((long)id).toString();
      } else {
         throw new MessageException("composition not found");
      }
   }
}
