/*
 * A builder for MapTypeProto that starts from its default zzg and adds no setters of its own.
 */
package com.google.android.gms.internal.home;

public final class MapTypeProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    MapTypeProtoBuilder(byte[] unused) {
        super(MapTypeProto.zzg);
    }

    private MapTypeProtoBuilder() {
        super(null);
        throw null;
    }
}
