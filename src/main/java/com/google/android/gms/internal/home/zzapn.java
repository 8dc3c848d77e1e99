/*
 * Extendable builder for zzapo. Each of zza, zzb and zzd calls zzB first, hands its argument to
 * one zzapo method, and returns the builder for chaining, while zzc reads the message's list.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzapn extends ExtendableMessageBuilder implements MessageOrBuilder {
    zzapn(byte[] bArr) {
        super(zzapo.zzi);
    }

    public final zzapn zza(String str) {
        zzB();
        ((zzapo) this.zza).zzg(str);
        return this;
    }

    public final zzapn zzb(String str) {
        zzB();
        ((zzapo) this.zza).zzh(str);
        return this;
    }

    public final List zzc() {
        // Wrapped with unmodifiableList so callers cannot add to or remove from the message's list
        // through this view.
        return Collections.unmodifiableList(((zzapo) this.zza).zzc());
    }

    public final zzapn zzd(Iterable iterable) {
        zzB();
        ((zzapo) this.zza).zzi(iterable);
        return this;
    }

    // Never used; always throws.
    private zzapn() {
        super(null);
        throw null;
    }
}
