/*
 * Pairs a feature with its consent status and stores both as wire numbers: zze for the feature and
 * zzf for the status, with presence bits in zzb. The builder sets them through zzd and zzf. zza()
 * and zzb() map the numbers back to FeatureProto and ConsentStatusProto.
 */
package com.google.android.gms.internal.home;

public final class FeatureConsentStatusProto extends GeneratedMessage implements MessageOrBuilder {
    static final FeatureConsentStatusProto zzg;
    /**
     * Bit 1 marks the feature as set and bit 2 the consent status.
     */
    private int zzb;
    private int zze;
    private int zzf;

    private FeatureConsentStatusProto() {
    }

    public static FeatureConsentStatusProtoBuilder zzc() {
        return (FeatureConsentStatusProtoBuilder) zzg.zzak();
    }

    final void zzd(FeatureProto feature2) {
        this.zze = feature2.getNumber();
        this.zzb |= 1;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object arg, Object extraArg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                final Object[] objArr = {"", "", ""};
                return zzaq(zzg, "", objArr);
            case 3:
                return new FeatureConsentStatusProto();
            case 4:
                return new FeatureConsentStatusProtoBuilder(null);
            case 5:
                return zzg;
        }
    }

    final void zzf(ConsentStatusProto consentStatus2) {
        this.zzf = consentStatus2.getNumber();
        this.zzb |= 2;
    }

    static {
        FeatureConsentStatusProto featureSpec = new FeatureConsentStatusProto();
        zzg = featureSpec;
        GeneratedMessage.zzap(FeatureConsentStatusProto.class, featureSpec);
    }

    public final FeatureProto zza() {
        FeatureProto forNumber = FeatureProto.zza(this.zze);
        // A number FeatureProto.zza doesn't know, such as 5, reads back as UNRECOGNIZED rather
        // than null.
        return forNumber == null ? FeatureProto.UNRECOGNIZED : forNumber;
    }

    public final ConsentStatusProto zzb() {
        ConsentStatusProto forNumber = ConsentStatusProto.zza(this.zzf);
        // A status number for which ConsentStatusProto.zza returns null reads as UNRECOGNIZED.
        return forNumber == null ? ConsentStatusProto.UNRECOGNIZED : forNumber;
    }
}
