/*
 * Chained builder over a HomeObjectDataProto: each setter calls zzB() and then the matching
 * package-private setter on the message held in zza, and returns this.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class HomeObjectDataProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    HomeObjectDataProtoBuilder(byte[] bytes) {
        super(HomeObjectDataProto.zzi);
    }

    public final HomeObjectDataProtoBuilder zza(String value) {
        zzB();
        ((HomeObjectDataProto) this.zza).zzj(value);
        return this;
    }

    public final List zzb() {
        // Read-only wrapper around the message's current list; if a later zzc call makes the
        // message replace its list, this wrapper still shows the old one.
        return Collections.unmodifiableList(((HomeObjectDataProto) this.zza).zzf());
    }

    public final HomeObjectDataProtoBuilder zzc(Iterable values) {
        zzB();
        ((HomeObjectDataProto) this.zza).zzk(values);
        return this;
    }

    public final HomeObjectDataProtoBuilder zzd(boolean value) {
        zzB();
        ((HomeObjectDataProto) this.zza).zzl(value);
        return this;
    }

    private HomeObjectDataProtoBuilder() {
        super(null);
        // The constructor always throws, so working builders come from the byte[] constructor.
        throw null;
    }
}
