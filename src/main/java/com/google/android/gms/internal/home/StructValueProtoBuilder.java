/*
 * Appends StructFieldValueProto entries to a StructValueProto after calling zzB, and hands the
 * list back as an unmodifiable view, so callers can change it only through zzb.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class StructValueProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    private StructValueProtoBuilder() {
        super(null);
        throw null;
    }

    StructValueProtoBuilder(byte[] bArr) {
        super(StructValueProto.zzf);
    }

    public final List zza() {
        return Collections.unmodifiableList(((StructValueProto) zza).zza());
    }

    public final StructValueProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((StructValueProto) zza).zzd(iterable);
        return this;
    }
}
