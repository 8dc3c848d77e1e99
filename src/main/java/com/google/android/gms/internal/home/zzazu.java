/*
 * Chained builder for zzazv: each method calls zzB and forwards a string, a TimestampMessage, a
 * zzazj, a zzazx, a TraitPayloadProto or a zzazz to the matching zzazv setter, returning this.
 */
package com.google.android.gms.internal.home;

public final class zzazu extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzazu(byte[] bArr) {
        super(zzazv.zzm);
    }

    public final zzazu zza(String str) {
        zzB();
        ((zzazv) this.zza).zzj(str);
        return this;
    }

    public final zzazu zzb(TimestampMessage header) {
        zzB();
        ((zzazv) this.zza).zzk(header);
        return this;
    }

    @Deprecated
    public final zzazu zzc(String str) {
        zzB();
        ((zzazv) this.zza).zzl(str);
        return this;
    }

    public final zzazu zzd(zzazj labeledItems) {
        zzB();
        ((zzazv) this.zza).zzm(labeledItems);
        return this;
    }

    public final zzazu zze(zzazx labeledPair2) {
        zzB();
        ((zzazv) this.zza).zzn(labeledPair2);
        return this;
    }

    /**
     * zzf and zzg below fill the same slot in zzazv; whichever is called last wins.
     */
    public final zzazu zzf(TraitPayloadProto reading) {
        zzB();
        ((zzazv) this.zza).zzo(reading);
        return this;
    }

    public final zzazu zzg(zzazz deviceConfig) {
        zzB();
        ((zzazv) this.zza).zzp(deviceConfig);
        return this;
    }

    // Not used; fails if ever invoked.
    private zzazu() {
        super(null);
        throw null;
    }
}
