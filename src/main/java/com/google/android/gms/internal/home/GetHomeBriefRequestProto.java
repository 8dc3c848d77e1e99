/*
 * Request message with one string field, zze, whose presence is bit 1 of zzb. It is parsed from
 * bytes through zzb. It is built through the builder from zzc, which starts from the default
 * instance zzf, and read back with zza.
 */
package com.google.android.gms.internal.home;

public final class GetHomeBriefRequestProto extends GeneratedMessage implements MessageOrBuilder {
    static final GetHomeBriefRequestProto zzf;
    private int zzb;
    private String zze = "";

    private GetHomeBriefRequestProto() {
    }

    public static GetHomeBriefRequestProto zzb(byte[] bytes) throws InvalidMessageException {
        return (GetHomeBriefRequestProto) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static GetHomeBriefRequestProtoBuilder zzc() {
        return (GetHomeBriefRequestProtoBuilder) zzf.zzak();
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object arg, Object extraArg) {
        // Subtracting one makes the codes zero-based: code 1 gives the byte 1 and code 6 gives the
        // default instance, while code 2 falls through to throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                final Object[] objArr = {"", ""};
                return zzaq(zzf, "", objArr);
            case 3:
                return new GetHomeBriefRequestProto();
            case 4:
                return new GetHomeBriefRequestProtoBuilder(null);
            case 5:
                return zzf;
        }
    }

    public final String zza() {
        return this.zze;
    }

    final void zzd(String str) {
        this.zzb |= 1;
        this.zze = str;
    }

    static {
        GetHomeBriefRequestProto textValue = new GetHomeBriefRequestProto();
        zzf = textValue;
        GeneratedMessage.zzap(GetHomeBriefRequestProto.class, textValue);
    }
}
