/*
 * Sets the presence state and the int of an AreaPresenceStateAttributesProto, calling zzB() before
 * each write to this.zza and returning this for chaining.
 */
package com.google.android.gms.internal.home;

public final class AreaPresenceStateAttributesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    AreaPresenceStateAttributesProtoBuilder(byte[] bytes) {
        super(AreaPresenceStateAttributesProto.zzf);
    }

    public final AreaPresenceStateAttributesProtoBuilder zza(PresenceStateProto state) {
        zzB();
        ((AreaPresenceStateAttributesProto) this.zza).zzf(state);
        return this;
    }

    public final AreaPresenceStateAttributesProtoBuilder zzb(int i) {
        zzB();
        ((AreaPresenceStateAttributesProto) this.zza).zzg(i);
        return this;
    }

    /**
     * Always throws NullPointerException, so builders come only from the byte[] constructor.
     */
    private AreaPresenceStateAttributesProtoBuilder() {
        super(null);
        throw null;
    }
}
