/*
 * Contract for converting a resource of type Z into a resource of type R, given options.
 */
package transcode;

import db.h_2;

import fb.w_2;

public interface ResourceTranscoder<Z, R> {
    w_2<R> transcode(w_2<Z> resource, h_2 options);
}
