package com.google.android.gms.internal.home;

public final class zzakt extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzakt(byte[] bytes) {
        super(FeatureConsentStatusProto.zzg);
    }

    public final zzakt zza(FeatureProto feature2) {
        zzB();
        ((FeatureConsentStatusProto) this.zza).zzd(feature2);
        return this;
    }

    public final zzakt zzb(ConsentStatusProto consentStatus2) {
        zzB();
        ((FeatureConsentStatusProto) this.zza).zzf(consentStatus2);
        return this;
    }

    private zzakt() {
        super(null);
        throw null;
    }
}
