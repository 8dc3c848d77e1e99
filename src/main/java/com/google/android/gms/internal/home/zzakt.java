package com.google.android.gms.internal.home;

public final class zzakt extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzakt(byte[] bytes) {
        super(zzaku.zzg);
    }

    public final zzakt zza(zzaks feature2) {
        zzB();
        ((zzaku) this.zza).zzd(feature2);
        return this;
    }

    public final zzakt zzb(zzaio consentStatus2) {
        zzB();
        ((zzaku) this.zza).zzf(consentStatus2);
        return this;
    }

    private zzakt() {
        super(null);
        throw null;
    }
}
