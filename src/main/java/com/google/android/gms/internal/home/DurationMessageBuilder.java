/*
 * Sets the seconds and nanoseconds of a DurationMessage. Each setter calls zzB and then the
 * message's package-private setter.
 */
package com.google.android.gms.internal.home;

/** Builds a [DurationMessage]. */
public final class DurationMessageBuilder extends GeneratedMessageBuilder<DurationMessage, DurationMessageBuilder> implements MessageOrBuilder {

    DurationMessageBuilder() {
        super(DurationMessage.zza);
    }

    /**
     * Values are stored exactly as passed, with no range check.
     */
    public final DurationMessageBuilder zza(long seconds) {
        zzB();
        ((DurationMessage) this.zza).zzk(seconds);
        return this;
    }

    public final DurationMessageBuilder zzb(int nanos) {
        zzB();
        ((DurationMessage) this.zza).zzl(nanos);
        return this;
    }
}
