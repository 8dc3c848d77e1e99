/*
 * Builds InteractionPredicateProto messages: zza sets the predicate type, while zzb and zzc store
 * a string under case 2 or case 3 of the same slot. Each setter calls zzB before changing the
 * message in zza and returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class InteractionPredicateProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    InteractionPredicateProtoBuilder(byte[] bytes) {
        super(InteractionPredicateProto.zzh);
    }

    private InteractionPredicateProtoBuilder() {
        super(null);
        throw null;
    }

    public final InteractionPredicateProtoBuilder zza(InteractionPredicateType value) {
        zzB();
        ((InteractionPredicateProto) this.zza).zzf(value);
        return this;
    }

    public final InteractionPredicateProtoBuilder zzb(String value) {
        zzB();
        ((InteractionPredicateProto) this.zza).zzg(value);
        return this;
    }

    public final InteractionPredicateProtoBuilder zzc(String value) {
        zzB();
        ((InteractionPredicateProto) this.zza).zzh(value);
        return this;
    }
}
