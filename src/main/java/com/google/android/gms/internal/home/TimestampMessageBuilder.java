/*
 * Sets seconds and nanoseconds on a TimestampMessage, starting from the shared default instance.
 * Each setter calls zzB() before writing to the held message and returns the builder, so calls
 * chain.
 */
package com.google.android.gms.internal.home;

/** Builds a [TimestampMessage]. */
public final class TimestampMessageBuilder extends GeneratedMessageBuilder<TimestampMessage, TimestampMessageBuilder> implements MessageOrBuilder {

    TimestampMessageBuilder() {
        super(TimestampMessage.zza);
    }

    public final TimestampMessageBuilder zza(long seconds) {
        zzB();
        ((TimestampMessage) this.zza).zzk(seconds);
        return this;
    }

    public final TimestampMessageBuilder zzb(int nanos) {
        zzB();
        ((TimestampMessage) this.zza).zzl(nanos);
        return this;
    }
}
