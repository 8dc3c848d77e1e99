/*
 * Builds a TraitSubscriberNotificationProto from its default instance zzm, with one setter for
 * each stored field of the message. Each setter calls zzB() first, then passes its argument to the
 * matching package-private setter on the held message and returns the builder, so calls can chain.
 * The byte[] constructor is the one the message's zze hook uses.
 */
package com.google.android.gms.internal.home;

public final class TraitSubscriberNotificationProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    private TraitSubscriberNotificationProtoBuilder() {
        // This constructor throws once the superclass call returns, so it never yields a builder.
        super(null);
        // Not meant to be called.
        throw null;
    }

    TraitSubscriberNotificationProtoBuilder(byte[] unused) {
        super(TraitSubscriberNotificationProto.zzm);
    }

    public final TraitSubscriberNotificationProtoBuilder zza(TraitNotificationTypeProto value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzm(value);
        return this;
    }

    public final TraitSubscriberNotificationProtoBuilder zzb(String value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzn(value);
        return this;
    }

    public final TraitSubscriberNotificationProtoBuilder zzc(ObjectDataProto value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzo(value);
        return this;
    }

    public final TraitSubscriberNotificationProtoBuilder zzd(Iterable values) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzp(values);
        return this;
    }

    public final TraitSubscriberNotificationProtoBuilder zze(Iterable values) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzq(values);
        return this;
    }

    public final TraitSubscriberNotificationProtoBuilder zzf(boolean value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzr(value);
        return this;
    }

    public final TraitSubscriberNotificationProtoBuilder zzg(ChangeEventType value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzs(value);
        return this;
    }

    public final TraitSubscriberNotificationProtoBuilder zzh(String value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzt(value);
        return this;
    }
}
