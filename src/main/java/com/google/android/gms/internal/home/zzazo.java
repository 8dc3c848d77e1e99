/*
 * Chained builder for zzazp with a single method that calls zzB and then passes an iterable for
 * the message's one list field.
 */
package com.google.android.gms.internal.home;

public final class zzazo extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazo(byte[] bArr) {
        super(zzazp.zze);
    }

    public final zzazo zza(Iterable iterable) {
        zzB();
        ((zzazp) this.zza).zzd(iterable);
        return this;
    }

    // Not used; fails if ever invoked.
    private zzazo() {
        super(null);
        throw null;
    }
}
