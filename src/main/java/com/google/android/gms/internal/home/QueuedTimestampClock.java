/*
 * A single shared TimestampSource. Its zza takes the front of the static deque zzb while the deque
 * holds anything, and otherwise returns System.currentTimeMillis().
 */
package com.google.android.gms.internal.home;

import kotlin.collections.ArrayDeque;

public final class QueuedTimestampClock implements TimestampSource {
    public static final QueuedTimestampClock zza;
    // Queued timestamps, handed out before falling back to the wall clock.
    private static final ArrayDeque zzb;

    static {
        QueuedTimestampClock instance = new QueuedTimestampClock();
        zza = instance;
        zzb = new ArrayDeque();
    }

    private QueuedTimestampClock() {
    }

    @Override
    public final long zza() {
        ArrayDeque arrayDeque = zzb;
        // Each dequeued element is cast to Number, so anything else placed in zzb throws
        // ClassCastException here.
        return arrayDeque.isEmpty() ? System.currentTimeMillis() : ((Number) arrayDeque.removeFirst()).longValue();
    }
}
