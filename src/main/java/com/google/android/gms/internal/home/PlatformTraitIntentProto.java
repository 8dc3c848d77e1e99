/*
 * Holds one byte-string field with a presence bit, filled through PlatformTraitIntentProtoBuilder,
 * which zzb() obtains from the shared default instance zzf. zzd stores the value and sets bit 1 of
 * zzb, and zza reads it back. zze serves the runtime's numbered operations and throws
 * NullPointerException via throw null for any index it does not handle.
 */
package com.google.android.gms.internal.home;

public final class PlatformTraitIntentProto extends GeneratedMessage implements MessageOrBuilder {
    static final PlatformTraitIntentProto zzf = new PlatformTraitIntentProto();
    private int zzb;
    private ByteString zze = ByteString.zza;

    static {
        GeneratedMessage.zzap(PlatformTraitIntentProto.class, zzf);
    }

    private PlatformTraitIntentProto() {
    }

    public static PlatformTraitIntentProtoBuilder zzb() {
        return (PlatformTraitIntentProtoBuilder) zzf.zzak();
    }

    final void zzd(ByteString value) {
        // Null fails here with NullPointerException before the bit is set, so a rejected call
        // leaves the message unchanged.
        value.getClass();
        this.zzb |= 1;
        this.zze = value;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new PlatformTraitIntentProto();
            case 4:
                return new PlatformTraitIntentProtoBuilder(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    public static PlatformTraitIntentProto zzc() {
        return zzf;
    }

    public final ByteString zza() {
        return this.zze;
    }
}
