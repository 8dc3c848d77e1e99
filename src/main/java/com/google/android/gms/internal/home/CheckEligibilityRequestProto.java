/*
 * A message with one string field and two entry points: zzb parses bytes against the default
 * instance zze, and zzc asks that default for a CheckEligibilityRequestProtoBuilder, whose setter
 * writes through zzd. The string starts empty, so an unset field reads as empty text rather than
 * null.
 */
package com.google.android.gms.internal.home;

/** A request naming one device by its id. */
public final class CheckEligibilityRequestProto extends GeneratedMessage<CheckEligibilityRequestProto, CheckEligibilityRequestProtoBuilder> implements MessageOrBuilder {
    static final CheckEligibilityRequestProto zze = new CheckEligibilityRequestProto();
    private String zzb = "";

    private CheckEligibilityRequestProto() {
    }

    static {
        GeneratedMessage.zzap(CheckEligibilityRequestProto.class, zze);
    }

    public static CheckEligibilityRequestProto zzb(byte[] bArr) throws InvalidMessageException {
        // Errors from zzaz reach the caller as InvalidMessageException, the checked type this
        // method declares.
        return (CheckEligibilityRequestProto) GeneratedMessage.zzaz(zze, bArr);
    }

    public static CheckEligibilityRequestProtoBuilder zzc() {
        return (CheckEligibilityRequestProtoBuilder) zze.zzak();
    }

    public final String zza() {
        return zzb;
    }

    final void zzd(String str) {
        // Package-private, so only code in this package, such as the builder, can change the
        // value.
        zzb = str;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new CheckEligibilityRequestProto();
            case 4:
                return new CheckEligibilityRequestProtoBuilder();
            case 5:
                return zze;
            default:
                throw null;
        }
    }
}
