/*
 * Sets the int case and the ValueProto of a StructFieldValueProto, calling zzB before each write;
 * a null passed to zzb reaches the message, which rejects it with a NullPointerException.
 */
package com.google.android.gms.internal.home;

public final class StructFieldValueProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    private StructFieldValueProtoBuilder() {
        super(null);
        // Calls super with null and then throws, so builders come only from the byte-array
        // constructor.
        throw null;
    }

    StructFieldValueProtoBuilder(byte[] bArr) {
        super(StructFieldValueProto.zzh);
    }

    public final StructFieldValueProtoBuilder zza(int i) {
        zzB();
        ((StructFieldValueProto) zza).zzd(i);
        return this;
    }

    public final StructFieldValueProtoBuilder zzb(ValueProto typedValue) {
        zzB();
        ((StructFieldValueProto) zza).zzf(typedValue);
        return this;
    }
}
