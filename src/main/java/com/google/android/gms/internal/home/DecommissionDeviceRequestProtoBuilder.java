/*
 * Builds a DecommissionDeviceRequestProto from its default instance; zza calls zzB() before
 * writing the id through the message's zzd, and returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class DecommissionDeviceRequestProtoBuilder extends GeneratedMessageBuilder<DecommissionDeviceRequestProto, DecommissionDeviceRequestProtoBuilder> implements MessageOrBuilder {
    DecommissionDeviceRequestProtoBuilder() {
        super(DecommissionDeviceRequestProto.zze);
    }

    public final DecommissionDeviceRequestProtoBuilder zza(String str) {
        zzB();
        ((DecommissionDeviceRequestProto) this.zza).zzd(str);
        return this;
    }
}
