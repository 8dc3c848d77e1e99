/*
 * Builder for ValueMapProto. zza() returns a read-only view of the entries, and zzb(Iterable)
 * calls zzB() and then the message's zzd to append.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class ValueMapProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ValueMapProtoBuilder(byte[] unused) {
        super(ValueMapProto.zze);
    }

    public final List zza() {
        // The view wraps the list held right now. A later zzd may replace that list, so take a new
        // view after appending.
        return Collections.unmodifiableList(((ValueMapProto) this.zza).zza());
    }

    public final ValueMapProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((ValueMapProto) this.zza).zzd(iterable);
        return this;
    }

    private ValueMapProtoBuilder() {
        super(null);
        throw null;
    }
}
