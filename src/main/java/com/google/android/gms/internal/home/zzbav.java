package com.google.android.gms.internal.home;

public final class zzbav extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzbav() {
        super(null);
        // Not meant to be called.
        throw null;
    }

    zzbav(byte[] unused) {
        super(TraitSubscriberNotificationProto.zzm);
    }

    public final zzbav zza(TraitNotificationTypeProto value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzm(value);
        return this;
    }

    public final zzbav zzb(String value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzn(value);
        return this;
    }

    public final zzbav zzc(ObjectDataProto value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzo(value);
        return this;
    }

    public final zzbav zzd(Iterable values) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzp(values);
        return this;
    }

    public final zzbav zze(Iterable values) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzq(values);
        return this;
    }

    public final zzbav zzf(boolean value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzr(value);
        return this;
    }

    public final zzbav zzg(ChangeEventType value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzs(value);
        return this;
    }

    public final zzbav zzh(String value) {
        zzB();
        ((TraitSubscriberNotificationProto) this.zza).zzt(value);
        return this;
    }
}
