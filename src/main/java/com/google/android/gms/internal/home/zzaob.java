/*
 * Builder for zzaoc that reads the feature list and appends features to the message it holds.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaob extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaob(byte[] unused) {
        super(zzaoc.zzf);
    }

    public final List zza() {
        return ((zzaoc) this.zza).zza();
    }

    public final zzaob zzb(Iterable iterable) {
        // zzB runs before the message held in zza is changed through zzd.
        zzB();
        ((zzaoc) this.zza).zzd(iterable);
        return this;
    }

    private zzaob() {
        super(null);
        throw null;
    }
}
