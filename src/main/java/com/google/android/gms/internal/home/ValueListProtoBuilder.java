/*
 * Builder for ValueListProto. zza() gives a read-only view of the list, and zzb(Iterable) calls
 * zzB() and then the message's zzd to append.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class ValueListProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ValueListProtoBuilder(byte[] unused) {
        super(ValueListProto.zze);
    }

    public final List zza() {
        // Wraps the list held right now. The message's zzd may later swap that list for another
        // one, so take a fresh view after appending.
        return Collections.unmodifiableList(((ValueListProto) this.zza).zza());
    }

    public final ValueListProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((ValueListProto) this.zza).zzd(iterable);
        return this;
    }

    private ValueListProtoBuilder() {
        super(null);
        throw null;
    }
}
