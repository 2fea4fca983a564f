/*
 * Wraps a child media period and confines it to the window from f to g, where g equal to
 * Long.MIN_VALUE means no end. Each child sample stream is wrapped in an inner a_2, which hides
 * the child's streams while an initial discontinuity is pending in e. The wrapper also cuts
 * reading off once buffers reach the end. Positions reported by the child are checked against the
 * window, and an IllegalStateException is thrown when one falls outside it. The callback c must be
 * set through a(callback, positionUs) before the child reports back, because the forwarding
 * methods use it without a null check.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class ll implements op0, op0.a_2 {

    /**
     * Window start in microseconds.
     */
    long f;
    /**
     * Window end in microseconds; Long.MIN_VALUE leaves the end open.
     */
    long g;

    public final op0 b;
    @Nullable
    private op0.a_2 c;
    /**
     * Current stream wrappers, one per stream slot; the array starts empty so seekToUs can run
     * before any track selection.
     */
    private ll.a_2[] d;
    /**
     * Pending initial discontinuity position, or -9223372036854775807L when none is pending; while
     * it is set, the wrappers report nothing to read.
     */
    private long e;

    public static long a(ll period) {
        return period.e;
    }

    /**
     * Moves the start to 0 and sets a new end; e is left unchanged.
     */
    public final void a(long endUs) {
        this.f = 0L;
        this.g = endUs;
    }

    @Override
    public final void a(op0.a_2 callback, long positionUs) {
        this.c = callback;
        b.a(this, positionUs);
    }

    @Override
    public final zu1 getTrackGroups() {
        return b.getTrackGroups();
    }

    @Override
    public final long a(p10[] selections, boolean[] streamResetFlags, oj1[] streams, boolean[] mayRetainStreamFlags,
                             long positionUs) {
        // Unwraps the incoming wrappers so that the child sees only its own streams; empty slots
        // stay null.
        d = new ll.a_2[streams.length];
        oj1[] childStreams = new oj1[streams.length];
        for (int i = 0; i < streams.length; i++) {
            d[i] = (ll.a_2) streams[i];
            childStreams[i] = d[i] != null ? d[i].a : null;
        }
        long enablePositionUs =
                b.a(selections, streamResetFlags, childStreams, mayRetainStreamFlags, positionUs);
        // The value computed below replaces e outright, so any earlier pending discontinuity is
        // dropped unless these conditions hold again.
        long pendingDiscontinuityUs = -9223372036854775807L;
        // A moved start keeps its pending discontinuity when a selected format is rejected by lt0.a.
        if (e != -9223372036854775807L && positionUs == f && f != 0L) {
            for (p10 selection : selections) {
                if (selection != null) {
                    h60 selectedFormat = selection.e();
                    if (!lt0.a(selectedFormat.m, selectedFormat.j)) {
                        pendingDiscontinuityUs = enablePositionUs;
                        break;
                    }
                }
            }
        }
        e = pendingDiscontinuityUs;
        // A result that differs from the requested position must still lie within the window.
        if (enablePositionUs != positionUs && (enablePositionUs < f || g != Long.MIN_VALUE
                && enablePositionUs > g)) {
            throw new IllegalStateException();
        }
        // A wrapper is kept only while it still wraps the same child stream; a changed child
        // stream gets a new wrapper, and a null child stream clears the slot.
        for (int i = 0; i < streams.length; i++) {
            if (childStreams[i] == null) {
                d[i] = null;
            } else if (d[i] == null || d[i].a != childStreams[i]) {
                d[i] = new ll.a_2(childStreams[i]);
            }
            streams[i] = d[i];
        }
        return enablePositionUs;
    }

    @Override
    public final void maybeThrowPrepareError() throws IOException {
        b.maybeThrowPrepareError();
    }

    @Override
    public final long readDiscontinuity() {
        // A pending value is consumed once, since it is cleared before the recursive call, which
        // then takes the child path below.
        if (e != -9223372036854775807L) {
            long initialDiscontinuityUs = e;
            e = -9223372036854775807L;
            // Read once more so that a discontinuity from the child takes precedence.
            long childDiscontinuityUs = readDiscontinuity();
            return childDiscontinuityUs != -9223372036854775807L ? childDiscontinuityUs : initialDiscontinuityUs;
        }
        long discontinuityUs = b.readDiscontinuity();
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        } else if (discontinuityUs < f) {
            throw new IllegalStateException();
        } else if (g != Long.MIN_VALUE && discontinuityUs > g) {
            throw new IllegalStateException();
        } else {
            return discontinuityUs;
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = b.getBufferedPositionUs();
        // Reports Long.MIN_VALUE once the child's position reaches the end; for example, with g
        // 5000 a buffered position of 5000 becomes Long.MIN_VALUE.
        return bufferedPositionUs == Long.MIN_VALUE || (g != Long.MIN_VALUE
                && bufferedPositionUs >= g) ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final long seekToUs(long positionUs) {
        // Seeking drops any pending initial discontinuity and clears each wrapper's end-reached
        // flag, so reading can resume after a seek back inside the window.
        e = -9223372036854775807L;
        for (ll.a_2 sampleStream : d) {
            if (sampleStream != null) {
                ll.a_2.a(sampleStream);
            }
        }
        long seekUs = b.seekToUs(positionUs);

        if (seekUs != positionUs
                && (seekUs < f || (g != Long.MIN_VALUE && seekUs > g))) {
            throw new IllegalStateException();
        }
        return seekUs;
    }

    /**
     * A request exactly at the start returns the start without asking the child.
     */
    @Override
    public final long a(long positionUs, um1 seekParameters) {
        if (positionUs == f) {
            return f;
        }
        long toleranceBeforeUs = seekParameters.a;
        long toleranceAfterUs = seekParameters.b;
        int ignored = yx1.a;
        // Keep the tolerances inside the clipped range.
        toleranceBeforeUs = Math.max(0L, Math.min(
                toleranceBeforeUs, positionUs - f));
        // Example: f 1000, g 5000, position 1200, tolerances 500 and 10000 become 200 and 3800, so
        // the adjusted seek cannot leave the window.
        toleranceAfterUs = Math.max(0L, Math.min(
                toleranceAfterUs, g == Long.MIN_VALUE ? Long.MAX_VALUE : g - positionUs));
        // A new um1 is built only when a tolerance actually changed; otherwise the caller's object
        // is passed on.
        if (toleranceBeforeUs != seekParameters.a || toleranceAfterUs != seekParameters.b) {
            seekParameters = new um1(toleranceBeforeUs, toleranceAfterUs);
        }
        return b.a(positionUs, seekParameters);
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return b.continueLoading(positionUs);
    }

    @Override
    public final boolean isLoading() {
        return b.isLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = b.getNextLoadPositionUs();
        // Applies the same end cutoff as getBufferedPositionUs.
        return nextLoadPositionUs == Long.MIN_VALUE || (g != Long.MIN_VALUE
                && nextLoadPositionUs >= g) ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        b.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        b.reevaluateBuffer(positionUs);
    }

    @Override
    public final void a(op0 period) {
        // Reports to the stored callback with this wrapper in place of the child period.
        c.a(this);
    }

    @Override
    public final void a(bn1 source) {
        bn1.a_2 callback = c;
        callback.a(this);
    }

    /**
     * An initial discontinuity is queued at startUs only when enableInitialDiscontinuity is true.
     */
    public ll(op0 mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
        this.b = mediaPeriod;
        this.d = new ll.a_2[0];
        this.e =
                enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.f = startUs;
        this.g = endUs;
    }

    /**
     * Wraps one child sample stream. It reports nothing while the outer period has a pending
     * discontinuity, and it rewrites formats to drop the trimmed encoder delay and padding. Once a
     * read reaches the window end, every later read returns -4 with flag 4 set, until seekToUs
     * resets the flag.
     */
    public final class a_2 implements oj1 {

        public final oj1 a;
        /**
         * Latches true once the end of the window has been reached.
         */
        private boolean b;

        public a_2(oj1 stream) {
            this.a = stream;
        }

        public static void a(ll.a_2 sampleStream) {
            sampleStream.b = false;
        }

        @Override
        public final boolean d() {
            // Returns false while a discontinuity is pending, whatever the child reports.
            return ll.a(ll.this) == -9223372036854775807L && a.d();
        }

        @Override
        public final void a() throws IOException {
            a.a();
        }

        @Override
        public final int a(i60 formatHolder, pu buffer, int readFlags) {
            if (ll.a(ll.this) != -9223372036854775807L) {
                return -3;
            }
            if (b) {
                buffer.d(4);
                return -4;
            }
            int result = a.a(formatHolder, buffer, readFlags);
            // When the child returns -5, the format in the holder may be rebuilt before -5 is
            // passed on.
            if (result == -5) {
                h60 format = formatHolder.b;
                if (format.C != 0 || format.D != 0) {
                    // Drop the encoder delay once the start is moved and the padding once an end is set.
                    int encoderDelay =
                            ll.this.f != 0L ? 0 : format.C;
                    // Example: with f 0 and g unset, both values are kept; with f 2000 and g 8000,
                    // both are set to 0.
                    int encoderPadding = ll.this.g == Long.MIN_VALUE ? format.D : 0;
                    formatHolder.b = format.a().d(encoderDelay).e(encoderPadding).a();
                }
                return -5;
            }
            long endUs = ll.this.g;
            // Ends the stream when a read buffer has time f at or past the end, or when nothing
            // was read, the buffered position is cut off at the end, and buffer.e is false.
            if (endUs != Long.MIN_VALUE
                    && ((result == -4 && buffer.f >= endUs)
                    || (result == -3 && getBufferedPositionUs() == Long.MIN_VALUE
                    && !buffer.e))) {
                // The buffer is cleared before flag 4 is set, so no sample from past the end is
                // returned.
                buffer.b();
                buffer.d(4);
                b = true;
                return -4;
            }
            return result;
        }

        @Override
        public final int a(long positionUs) {
            if (ll.a(ll.this) != -9223372036854775807L) {
                return -3;
            }
            // Skip requests are refused with -3 while a discontinuity is pending; otherwise they
            // go to the child.
            return a.a(positionUs);
        }
    }

}
