/*
 * Response message wrapping one HomeBriefProto in zze, with its presence in bit 1 of zzb. zzb
 * parses bytes against the default instance zzf, and zzc starts a builder. zza never returns null,
 * because an unset field reads as HomeBriefProto.zzg(), the shared default.
 */
package com.google.android.gms.internal.home;

public final class GetHomeBriefResponseProto extends GeneratedMessage implements MessageOrBuilder {
    static final GetHomeBriefResponseProto zzf;
    private int zzb;
    private HomeBriefProto zze;

    private GetHomeBriefResponseProto() {
    }

    public static GetHomeBriefResponseProto zzb(byte[] bytes) throws InvalidMessageException {
        return (GetHomeBriefResponseProto) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static GetHomeBriefResponseProtoBuilder zzc() {
        return (GetHomeBriefResponseProtoBuilder) zzf.zzak();
    }

    public final HomeBriefProto zza() {
        HomeBriefProto request = this.zze;
        return request == null ? HomeBriefProto.zzg() : request;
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
                final Object[] objArr = {"", ""};
                return zzaq(zzf, "", objArr);
            case 3:
                return new GetHomeBriefResponseProto();
            case 4:
                return new GetHomeBriefResponseProtoBuilder(null);
            case 5:
                return zzf;
        }
    }

    final void zzd(HomeBriefProto request) {
        // A null argument fails here with NullPointerException before zze or the presence bit is
        // touched, so the bit is set only once a value is stored.
        request.getClass();
        this.zze = request;
        this.zzb |= 1;
    }

    static {
        GetHomeBriefResponseProto envelope = new GetHomeBriefResponseProto();
        zzf = envelope;
        GeneratedMessage.zzap(GetHomeBriefResponseProto.class, envelope);
    }
}
