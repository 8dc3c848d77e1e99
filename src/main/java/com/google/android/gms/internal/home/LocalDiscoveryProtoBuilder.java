/*
 * Builds a LocalDiscoveryProto. Each setter calls the inherited zzB() first, then passes its
 * argument to the matching method of the message held in zza, and returns the builder so calls can
 * be chained.
 */
package com.google.android.gms.internal.home;

public final class LocalDiscoveryProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    LocalDiscoveryProtoBuilder(byte[] unused) {
        super(LocalDiscoveryProto.zzi);
    }

    public final LocalDiscoveryProtoBuilder zza(Iterable iterable) {
        zzB();
        ((LocalDiscoveryProto) this.zza).zzh(iterable);
        return this;
    }

    public final LocalDiscoveryProtoBuilder zzb(CompressedPayload payload) {
        zzB();
        ((LocalDiscoveryProto) this.zza).zzi(payload);
        return this;
    }

    public final LocalDiscoveryProtoBuilder zzc(String name) {
        zzB();
        ((LocalDiscoveryProto) this.zza).zzj(name);
        return this;
    }

    /**
     * Always throws a NullPointerException, so instances come only from the package constructor.
     */
    private LocalDiscoveryProtoBuilder() {
        super(null);
        throw null;
    }
}
