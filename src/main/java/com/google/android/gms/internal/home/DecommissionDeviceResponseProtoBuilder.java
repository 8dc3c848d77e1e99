package com.google.android.gms.internal.home;

/**
 * Builds a DecommissionDeviceResponseProto from the default instance zzi; each setter calls zzB()
 * before delegating to the matching package-private setter on the message, then returns this so
 * calls can chain.
 */
public final class DecommissionDeviceResponseProtoBuilder extends GeneratedMessageBuilder<DecommissionDeviceResponseProto, DecommissionDeviceResponseProtoBuilder> implements MessageOrBuilder {
    DecommissionDeviceResponseProtoBuilder() {
        super(DecommissionDeviceResponseProto.zzi);
    }

    public final DecommissionDeviceResponseProtoBuilder zza(DecommissionResultProto value) {
        zzB();
        ((DecommissionDeviceResponseProto) this.zza).zzh(value);
        return this;
    }

    public final DecommissionDeviceResponseProtoBuilder zzb(DecommissionEligibilityProto value) {
        zzB();
        ((DecommissionDeviceResponseProto) this.zza).zzj(value);
        return this;
    }

    public final DecommissionDeviceResponseProtoBuilder zzc(Iterable iterable) {
        // Hands the iterable to the message's zzk, which passes it with the device list to
        // AbstractProtoMessage.zzae instead of assigning a new list.
        zzB();
        ((DecommissionDeviceResponseProto) this.zza).zzk(iterable);
        return this;
    }

    public final DecommissionDeviceResponseProtoBuilder zzd(String str) {
        zzB();
        ((DecommissionDeviceResponseProto) this.zza).zzl(str);
        return this;
    }
}
