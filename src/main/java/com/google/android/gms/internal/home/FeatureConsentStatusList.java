/*
 * Holds a repeated field zzb of FeatureConsentStatusProto messages, the type its message info
 * names. zza(bytes) parses one through GeneratedMessage.zzaz and throws InvalidMessageException on
 * bad input.
 */
package com.google.android.gms.internal.home;

public final class FeatureConsentStatusList extends GeneratedMessage implements MessageOrBuilder {
    static final FeatureConsentStatusList zze;
    private RepeatedFieldList zzb = zzaw();

    private FeatureConsentStatusList() {
    }

    public static FeatureConsentStatusList zza(byte[] bytes) throws InvalidMessageException {
        return (FeatureConsentStatusList) GeneratedMessage.zzaz(zze, bytes);
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object arg, Object extraArg) {
        // Method ids follow GeneratedMessage: 1 answers 1 (initialized), 3 the message info, 4 a
        // new instance, 5 a new builder and 6 the default. Id 2 and unknown ids reach throw null,
        // which throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                final Object[] objArr = {"", FeatureConsentStatusProto.class};
                return zzaq(zze, "", objArr);
            case 3:
                return new FeatureConsentStatusList();
            case 4:
                return new FeatureConsentStatusListBuilder(null);
            case 5:
                return zze;
        }
    }

    static {
        FeatureConsentStatusList featureSpecs = new FeatureConsentStatusList();
        zze = featureSpecs;
        // Registers the default instance so GeneratedMessage.zzaA can find it by class.
        GeneratedMessage.zzap(FeatureConsentStatusList.class, featureSpecs);
    }
}
