/*
 * Implements cache storage on a Dropbox account. Every path is built under the configured folder,
 * downloads stream into a caller's output, and uploads use one request below 8 MiB or an upload
 * session of 8 MiB chunks otherwise. The reactive entry points wrap a runnable or callable over
 * this instance with ErrorMapper(0), and two of them pair the result with AbortFilter or
 * CancelFilter, which accept UnexpectedStateException, the exception writeStream raises for a
 * missing remote file. Progress reaches ctx through SizeUpdateListener for downloads and single
 * uploads, and through one shared UploadProgressListener for chunked uploads. The transfer helpers
 * rethrow checked exceptions undeclared through sneakyThrow.
 */
package app.dropbox;

import app.cloud.CloudAccountInfo;

import bc.v_2;
import bc.z_2;

import compose.ComposeKeys;

import a7.CoroutineUtils;

import app.error.UnexpectedStateException;
import app.error.ValidationException;

import failures.WrappedException;


import files.FileId;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.io.CloseableKt;

import logging.Log;

import nc.b1_2;
import nc.c1_2;
import nc.d1_2;
import nc.e1_2;
import nc.f1_2;
import nc.h1_2;
import nc.m1_2;
import nc.n0_2;
import nc.o0_2;
import nc.q0_2;
import nc.r0_2;
import nc.s0_2;
import nc.t0_2;
import nc.u0_2;
import nc.v0_2;
import nc.w0_2;
import nc.x0_2;
import nc.y_2;
import nc.z0_2;

import model.Progress;

import rx.Operators;

import gateways.StorageGateway;

import storage.sync.CacheStorage;

import app.stream.SizedStream;

import app.sync.e2_2;

import caching.CacheIndex;

public final class DropboxRemote extends CacheStorage {
   /**
    * Folder name under the account root; an empty value means the account root itself (see
    * getRootPath).
    */
   public final String folder;
   public final DropboxRepository repository;

   public DropboxRemote(DropboxRepository repository, StorageGateway settings, CacheIndex backend, String folder) {
      super(settings, backend);
      this.repository = repository;
      this.folder = folder;
   }

   @Override
   public final fv.a_2 openInput() {
      // The callable receives this remote, and errors pass through ErrorMapper(0), as in every
      // other reactive entry point here.
      DisconnectCallable callable = new DisconnectCallable(this);
      return Operators.create(new ov.k_2(callable), new ErrorMapper(0));
   }

   @Override
   public final tv.s_2 getMetadataFile() {
      String root = this.getRootPath();
      // Looks up the .smp-metadata entry directly under the root path.
      return this.repository.listFiles(root, ".smp-metadata");
   }

   @Override
   public final fv.a_2 mergeRevisions(Object conflict, Object library, long timestamp, e2_2 ctx) {
      FileId conflictId = (FileId) conflict;
      FileId libraryId = (FileId) library;
      // The runnable receives this remote and both file ids.
      MoveRunnable runnable = new MoveRunnable(this, conflictId, libraryId);
      return Operators.create(new ov.j(runnable), new ErrorMapper(0));
   }

   @Override
   public final fv.a_2 listMetadata() {
      RemoteActionRunnable runnable = new RemoteActionRunnable(this);
      ov.s_2 completable = Operators.create(new ov.j(runnable), new ErrorMapper(0));
      // The completable is paired with AbortFilter, whose test accepts only
      // UnexpectedStateException.
      return new ov.q_2(completable, AbortFilter.INSTANCE);
   }

   @Override
   public final fv.a_2 getRevision(Object revision, e2_2 ctx) {
      FileId fileId = (FileId) revision;
      DeletePathRunnable runnable = new DeletePathRunnable(this, fileId);
      ov.s_2 completable = Operators.create(new ov.j(runnable), new ErrorMapper(0));
      // The completable is paired with CancelFilter, which accepts the UnexpectedStateException
      // that writeStream raises for a missing file.
      return new ov.q_2(completable, CancelFilter.INSTANCE);
   }

   @Override
   public final void writeStream(FileId revision, OutputStream output, e2_2 ctx) {
      try {
         // downloadPath throws ValidationException when the path reports NOT_FOUND; here that
         // becomes UnexpectedStateException, the type the two filters accept.
         String root = this.resolvePath(revision.id);
         this.downloadPath(root, output, ctx);
      } catch (ValidationException e) {
         throw new UnexpectedStateException();
      }
   }

   @Override
   public final void readSnapshot(ByteArrayOutputStream input) throws ValidationException {
      String libraryPath = this.getLibraryPath();
      // A fresh context starting at Progress(0) keeps snapshot progress apart from any file sync
      // context.
      e2_2 ctx = new e2_2(new Progress(0));
      this.downloadPath(libraryPath, input, ctx);
   }

   @Override
   public final void prepareSnapshot() {
   }

   @Override
   public final void restoreSnapshot(ByteArrayInputStream input, long size) throws Throwable {
      String libraryPath = this.getLibraryPath();
      e2_2 ctx = new e2_2(new Progress(0));
      try {
         // Payloads under one 8 MiB chunk go in a single request.
         if (size < 8388608L) {
            this.uploadSmall(libraryPath, input, size, ctx);
            return;
         }
         // Exactly 8388608 bytes or more take the session path; for example, 8388608 bytes go out
         // as one start chunk followed by an empty finish.
         this.uploadChunked(libraryPath, input, size, ctx);
      } catch (bc.j e) {
         // A bc.j from either upload path is rethrown through ComposeKeys.wrap.
         throw ComposeKeys.wrap(e);
      }
   }

   @Override
   public final void writeFile(FileId revision, InputStream input, SizedStream stream, e2_2 ctx) throws Throwable {
      String root = this.resolvePath(revision.id);
      // The declared length of stream, not anything read from input, decides the upload mode and
      // the progress total.
      long size = stream.length;
      try {
         if (size < 8388608L) {
            this.uploadSmall(root, input, size, ctx);
            return;
         }
         this.uploadChunked(root, input, size, ctx);
      } catch (bc.j e) {
         throw ComposeKeys.wrap(e);
      }
   }

   /**
    * Streams the file at path into output, reporting progress against the size the download
    * metadata gives. Output is closed on every path. NOT_FOUND on the path becomes
    * ValidationException. An error whose tag is not PATH is logged and rethrown.
    */
   public final void downloadPath(String path, OutputStream output, e2_2 ctx) throws ValidationException {
      try {
         try {
            try {
               bc.i_2 downloader = this.repository.getClient().b.b(path);
               // The size is taken from the download metadata before any byte is copied, so it
               // sets the progress total.
               long rawSize = ((nc.p_2) downloader.l).j_3;
               SizeUpdateListener listener = new SizeUpdateListener(ctx, rawSize);
               ic.c_2 progressStream = new ic.c_2(output);
               progressStream.n = listener;
               try {
                  InputStream body;
                  // A downloader that is already closed fails through CoroutineUtils.fail instead
                  // of handing out its body.
                  if (!downloader.n) {
                     body = downloader.m;
                  } else {
                     CoroutineUtils.fail("This downloader is already closed.");
                     body = null;
                  }
                  int bufferSize = ic.a_2.a;
                  // Copies in 16 KiB pieces; each write goes through progressStream, so the
                  // listener sees the bytes that were written.
                  byte[] buffer = new byte[16384];
                  IOException readFailure = null;
                  while (true) {
                     int read;
                     try {
                        read = body.read(buffer);
                     } catch (IOException e) {
                        // A read failure ends the loop and is thrown after it, wrapped in v_2,
                        // while a write failure is thrown at once.
                        readFailure = new ic.a_2.e_2(e);
                        break;
                     }
                     if (read == -1) {
                        break;
                     }
                     try {
                        progressStream.write(buffer, 0, read);
                     } catch (IOException e) {
                        // Write failures surface as the underlying cause.
                        throw new ic.a_2.g_2(e).a();
                     }
                  }
                  if (readFailure != null) {
                     throw new v_2(readFailure);
                  }
               } catch (Throwable throwable) {
                  // The downloader is closed on this failure path and on the success path below,
                  // in both cases before output is closed.
                  downloader.close();
                  throw throwable;
               }
               downloader.close();
               nc.p_2 result = (nc.p_2) downloader.l;
            } catch (Throwable throwable) {
               // closeFinally closes output and adds any close failure to throwable as suppressed,
               // so the first error is the one that propagates.
               CloseableKt.closeFinally(output, throwable);
               throw throwable;
            }
            CloseableKt.closeFinally(output, null);
         } catch (bc.s_2 e) {
            throw new WrappedException(e);
         } catch (gc.d_2 e) {
            throw new WrappedException(e);
         } catch (bc.j e) {
            if (e instanceof nc.m_2) {
               nc.l_2 error = ((nc.m_2) e).l;
               // A tag other than PATH is logged by name and rethrown wrapped.
               if (error.a != nc.l_2.b_2.PATH) {
                  Log.warn("Invalid tag: required Tag.PATH, but was Tag.", error.a.name());
                  throw ComposeKeys.wrap(e);
               }
               // Path errors of any kind other than NOT_FOUND fall through to the wrapped rethrow
               // below.
               if (error.b.a == y_2.b_2.NOT_FOUND) {
                  throw new ValidationException();
               }
            }
            throw ComposeKeys.wrap(e);
         }
      } catch (Throwable undeclared) {
         // Everything thrown above, ValidationException included, is rethrown unchanged by
         // sneakyThrow.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Sends the whole input to path in one upload request, reports progress against size, and
    * closes input on success and on failure.
    */
   public final void uploadSmall(String path, InputStream input, long size, e2_2 ctx) throws bc.j {
      try {
         try {
            try {
               jc.e_2 client = this.repository.getClient().b.a;
               // path must start with '/', or be "ns:" plus digits optionally followed by '/...',
               // or start with "id:"; for example "/a.json" passes and "a.json" throws
               // IllegalArgumentException.
               String filePattern = "(/(.|[\\r\\n])*)|(ns:[0-9]+(/.*)?)|(id:.*)";
               Pattern pattern = Pattern.compile(filePattern);
               Matcher matcher = pattern.matcher(path);
               if (!matcher.matches()) {
                  throw new IllegalArgumentException("String 'path' does not match pattern");
               }
               m1_2 mode = m1_2.c;
               m1_2 writeMode = m1_2.d;
               if (writeMode == null) {
                  writeMode = m1_2.c;
               }

               n0_2 arg = new n0_2(path, writeMode, false, null, false, null, false, null);
               bc.k_2 host = bc.k_2.e;
               ec.b_2.b_3 apiRequest = client.h("content.dropboxapi.com", "2/files/upload", arg, n0_2.a_2.b);
               h1_2 route = new h1_2(apiRequest, nc.p_2.a_2.b, o0_2.a_2.b, null);
               // The request body is read from input, with a SizeUpdateListener whose total is
               // size.
               nc.p_2 result = (nc.p_2) route.j(input, new SizeUpdateListener(ctx, size));
            } catch (Throwable throwable) {
               CloseableKt.closeFinally(input, throwable);
               throw throwable;
            }
            input.close();
         } catch (bc.s_2 e) {
            throw new WrappedException(e);
         } catch (gc.d_2 e) {
            throw new WrappedException(e);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Uploads through a session: the first 8 MiB go with start, each further full 8 MiB chunk with
    * append, and the remainder with finish, which commits the file at path.
    */
   public final void uploadChunked(String path, InputStream input, long size, e2_2 ctx) throws bc.j {
      try {
         UploadProgressListener listener = new UploadProgressListener(ctx, size);
         long offset = 0L;
         bc.j lastError = null;
         String sessionId = null;
         // The mark sits at the first byte, so a retry can rewind before skipping to offset.
         input.mark((int) Math.min(size, Integer.MAX_VALUE));

         // Uploads in 8 MiB chunks through an upload session, retrying up to five times;
         // an incorrect-offset error resumes from the offset the server reports.
         for (int attempt = 0; attempt < 5; attempt++) {
            x0_2 finishError;
            try {
               try {
                  if (attempt > 0) {
                     // A retry reads again from the first byte: a ByteArrayInputStream (the snapshot)
                     // by reset, a media store file (FileCopyTask) by its channel.
                     if (input.markSupported()) {
                        input.reset();
                     } else {
                        ((java.io.FileInputStream) input).getChannel().position(0L);
                     }
                  }
                  // offset grows only after a start or append call succeeds, or is set from the
                  // server's reported offset, so skip lands on the first byte that has not yet
                  // been accepted.
                  input.skip(offset);
                  DropboxRepository repo = this.repository;
                  // A session is started once; later attempts reuse sessionId and go straight to
                  // append or finish.
                  if (sessionId == null) {
                     nc.b_2 filesClient = repo.getClient().b;
                     b1_2 startArg = new b1_2();
                     jc.e_2 transport = filesClient.a;
                     bc.k_2 host = bc.k_2.e;
                     ec.b_2.b_3 startRequest = transport.h("content.dropboxapi.com", "2/files/upload_session/start", startArg, b1_2.a_2.b);
                     bc.p_2<e1_2, c1_2, d1_2> startRoute = new f1_2(startRequest, e1_2.a_2.b, c1_2.a_2.b, null);
                     int bufferSize = ic.a_2.a;
                     // Start sends up to 8 MiB of input and returns the session id.
                     sessionId = startRoute.j(new ic.a_2.c_2(input, 8388608L), listener).a;
                     offset += 8388608L;
                  }

                  u0_2 cursor = new u0_2(offset, sessionId);
                  long remaining;
                  while (true) {
                     // For example, with 20 MiB, start leaves offset at 8 MiB; the remaining 12
                     // MiB get one append, moving offset to 16 MiB; the remaining 4 MiB end the
                     // loop and go with finish.
                     remaining = size - offset;
                     if (remaining <= 8388608L) {
                        break;
                     }
                     nc.b_2 filesClient = repo.getClient().b;
                     q0_2 appendArg = new q0_2(cursor, false, null);
                     jc.e_2 transport = filesClient.a;
                     bc.k_2 host = bc.k_2.e;
                     ec.b_2.b_3 appendRequest = transport.h("content.dropboxapi.com", "2/files/upload_session/append_v2", appendArg, q0_2.a_2.b);
                     bc.p_2<Void, r0_2, s0_2> appendRoute = new t0_2(appendRequest, hc.n_2.b, r0_2.a_2.b, null);
                     int bufferSize = ic.a_2.a;
                     appendRoute.j(new ic.a_2.c_2(input, 8388608L), listener);
                     offset += 8388608L;
                     cursor = new u0_2(offset, sessionId);
                  }

                  // The same path check as in uploadSmall runs before finish, so a bad path fails
                  // before anything is committed.
                  String commitPattern = "(/(.|[\\r\\n])*)|(ns:[0-9]+(/.*)?)|(id:.*)";
                  Pattern pattern = Pattern.compile(commitPattern);
                  Matcher matcher = pattern.matcher(path);
                  if (!matcher.matches()) {
                     throw new IllegalArgumentException("String 'path' does not match pattern");
                  }

                  m1_2 writeMode = m1_2.d;
                  if (writeMode == null) {
                     writeMode = m1_2.c;
                  }

                  nc.a_2 commitInfo = new nc.a_2(path, writeMode, false, null, false, null, false);
                  nc.b_2 filesClient = repo.getClient().b;
                  v0_2 finishArg = new v0_2(cursor, commitInfo, null);
                  jc.e_2 transport = filesClient.a;
                  bc.k_2 host = bc.k_2.e;
                  ec.b_2.b_3 finishRequest = transport.h("content.dropboxapi.com", "2/files/upload_session/finish", finishArg, v0_2.a_2.b);
                  bc.p_2<nc.p_2, w0_2, x0_2> finishRoute = new nc.y0_2(finishRequest, nc.p_2.a_2.b, w0_2.a_2.b, null);
                  int bufferSize = ic.a_2.a;
                  // Finish sends the last remaining bytes, at most 8 MiB, using the cursor at the
                  // current offset.
                  String fileId = finishRoute.j(new ic.a_2.c_2(input, remaining), listener).a();
                  System.out.println((Object) fileId);
               } catch (Throwable throwable) {
                  // z_2, v_2 and x0_2 leave input open because the handlers below may start
                  // another attempt; any other throwable closes input first.
                  if (!(throwable instanceof z_2) && !(throwable instanceof v_2) && !(throwable instanceof x0_2)) {
                     CloseableKt.closeFinally(input, throwable);
                  }
                  throw throwable;
               }
               CloseableKt.closeFinally(input, null);
               return;
            } catch (z_2 | v_2 e) {
               // These errors are retried: the next attempt keeps the same offset and session.
               lastError = e;
               continue;
            } catch (x0_2 e) {
               finishError = e;
            }

            lastError = finishError;
            w0_2 error = finishError.l;
            // Only LOOKUP_FAILED with INCORRECT_OFFSET is retried from the server's offset; for
            // example, if the server reports 16777216, the next attempt rewinds and then skips 16
            // MiB.
            if (error.a == w0_2.b_2.LOOKUP_FAILED) {
               z0_2.b_2 lookupTag = error.a().a;
               z0_2.b_2 tag = z0_2.b_2.INCORRECT_OFFSET;
               if (lookupTag == tag) {
                  z0_2 lookup = error.a();
                  if (lookup.a == tag) {
                     offset = lookup.b.a;
                     continue;
                  }
                  Log.warn("Invalid tag: required Tag.INCORRECT_OFFSET, but was Tag.", lookup.a.name());
                  CloseableKt.closeFinally(input, null);
                  return;
               }
            }
            // Any other finish error closes input with that error attached and is thrown without
            // further attempts.
            CloseableKt.closeFinally(input, lastError);
            throw lastError;
         }
         // After five attempts without success, the last recorded error is thrown.
         CloseableKt.closeFinally(input, lastError);
         throw lastError;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public final String getLibraryPath() {
      String root = this.getRootPath();
      // With an empty folder this is "/.smp-metadata/audio_library.json".
      return new StringBuilder().append(root).append("/.smp-metadata/audio_library.json").toString();
   }

   public final String resolvePath(String id) {
      String root = this.getRootPath();
      // An empty id yields the root itself; otherwise id is appended to the root, with a "/"
      // inserted or not depending on a check of id against '/'.
      return id.length() == 0 ? root : (new StringBuilder(root)).append(!fx.p_2.C(id, '/') ? "/" : "").append(id).toString();
   }

   public final String getRootPath() {
      String folder = this.folder;
      // An empty folder yields an empty root, so paths built from it begin with their own '/'.
      return folder.length() == 0 ? "" : c4.e_2.a("/", folder);
   }

   @Override
   public final fv.q_2<CloudAccountInfo> getCredentials() {
      // Account info comes straight from the repository.
      return this.repository.getAccount();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
