/*
 * Builder whose zza calls zzB and then NodeMetadataProto.zzd, so passing a null ByteString throws
 * a NullPointerException.
 */
package com.google.android.gms.internal.home;

public final class NodeMetadataProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final NodeMetadataProtoBuilder zza(ByteString value) {
        zzB();
        ((NodeMetadataProto) this.zza).zzd(value);
        return this;
    }

    NodeMetadataProtoBuilder(byte[] bytes) {
        super(NodeMetadataProto.zze);
    }
}
