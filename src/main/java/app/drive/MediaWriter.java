/*
 * A callback with two unrelated modes, chosen by the constructor used. Mode 0 records a
 * transferred-byte count in a transfer's Progress and publishes it. Mode 1 builds a rectangle for
 * a d2.e_2 scope whose corners on one side get a radius, and hands it with the scope to d2.e_2.V.
 */
package app.drive;

import app.sync.e2_2;

import model.Progress;

public final class MediaWriter implements ww.l_2 {
    public final int type;
    /**
     * In mode 0 this is the size reported as totalBytes; in mode 1 it is passed on to d2.e_2.V.
     */
    public final long durationMs;
    public final Object target; // TransferContext, LayoutDirection

    public MediaWriter(long j, r3.o_2 layoutDirection) {
        this.type = 1;
        this.durationMs = j;
        this.target = layoutDirection;
    }

    public MediaWriter(e2_2 transferContext, long j) {
        this.type = 0;
        this.target = transferContext;
        this.durationMs = j;
    }

    @Override
    public final Object b(Object p) {
        switch (this.type) {
            case 0:
                e2_2 context = (e2_2) this.target;
                // Mode 0 expects a Long byte count. With size 5000000 and p 2097152, Progress
                // holds 2097152 of 5000000 before it is sent to progressSubject.
                long j = (Long) p;
                Progress progressInfo = (Progress) context.progress;
                progressInfo.bytesTransferred = j;
                progressInfo.totalBytes = this.durationMs;

                context.progressSubject.f(context.progress);
                return iw.z_2.a;
            default:
                r3.o_2 direction = (r3.o_2) this.target;
                d2.e_2 scope = (d2.e_2) p;
                b2.k0_2 canvas = b2.m0_2.a();

                // half of the lower packed size component, used for both radius axes
                float hW = Float.intBitsToFloat((int) (scope.c() & 0xFFFFFFFFL)) / 2;
                // Both 32-bit halves carry the same float bits. For example, a lower component of
                // 40.0f gives an hW of 20.0f in both halves.
                long cornerRadius = (Float.floatToRawIntBits(hW) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(hW) << 32);
                // When direction is Ltr the radius goes to the left corners and the right corners
                // get 0; for any other direction it is the reverse.
                boolean isRtl = direction == r3.o_2.Ltr;

                a2.f_2 drawRect = a2.g_2.c(0L, scope.c());
                long topLeft = isRtl ? cornerRadius : 0L;
                long bottomLeft = isRtl ? cornerRadius : 0L;
                long topRight = isRtl ? 0L : cornerRadius;
                long bottomRight = isRtl ? 0L : cornerRadius;
                canvas.p(new a2.h_2(
                        drawRect.a, drawRect.b, drawRect.c, drawRect.d,
                        topLeft, topRight, bottomRight, bottomLeft
                ));

                d2.e_2.V(scope, canvas, this.durationMs);

                return iw.z_2.a;
        }
    }
}
