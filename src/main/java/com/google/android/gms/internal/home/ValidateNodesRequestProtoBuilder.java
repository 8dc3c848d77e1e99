/*
 * Builder for ValidateNodesRequestProto that shows the message's list read-only. Its zzb appends
 * by calling zzB() and then the message's zzc.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class ValidateNodesRequestProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ValidateNodesRequestProtoBuilder(byte[] marker) {
        super(ValidateNodesRequestProto.zze);
    }

    public final List zza() {
        // The view wraps the list the message holds at this moment. Writes through the view throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(((ValidateNodesRequestProto) zza).zza());
    }

    public final ValidateNodesRequestProtoBuilder zzb(Iterable values) {
        zzB();
        ((ValidateNodesRequestProto) zza).zzc(values);
        return this;
    }

    // Not meant to be called.
    private ValidateNodesRequestProtoBuilder() {
        super(null);
        throw null;
    }
}
