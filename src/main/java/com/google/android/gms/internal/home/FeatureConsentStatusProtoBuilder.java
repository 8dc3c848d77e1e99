/*
 * Builds a FeatureConsentStatusProto. Each setter first calls zzB, so a message that was already
 * built keeps its values. It then writes into the message zza and returns this, so calls can be
 * chained.
 */
package com.google.android.gms.internal.home;

public final class FeatureConsentStatusProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    FeatureConsentStatusProtoBuilder(byte[] bytes) {
        super(FeatureConsentStatusProto.zzg);
    }

    public final FeatureConsentStatusProtoBuilder zza(FeatureProto feature2) {
        zzB();
        ((FeatureConsentStatusProto) this.zza).zzd(feature2);
        return this;
    }

    public final FeatureConsentStatusProtoBuilder zzb(ConsentStatusProto consentStatus2) {
        zzB();
        ((FeatureConsentStatusProto) this.zza).zzf(consentStatus2);
        return this;
    }

    private FeatureConsentStatusProtoBuilder() {
        super(null);
        throw null;
    }
}
