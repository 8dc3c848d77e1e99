package com.google.android.gms.internal.home;

public final class zzakw extends GeneratedMessage implements MessageOrBuilder {
    static final zzakw zze;
    private RepeatedFieldList zzb = zzaw();

    private zzakw() {
    }

    public static zzakw zza(byte[] bytes) throws InvalidMessageException {
        return (zzakw) GeneratedMessage.zzaz(zze, bytes);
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
                final Object[] objArr = {"", FeatureConsentStatusProto.class};
                return zzaq(zze, "", objArr);
            case 3:
                return new zzakw();
            case 4:
                return new zzakv(null);
            case 5:
                return zze;
        }
    }

    static {
        zzakw featureSpecs = new zzakw();
        zze = featureSpecs;
        GeneratedMessage.zzap(zzakw.class, featureSpecs);
    }
}
