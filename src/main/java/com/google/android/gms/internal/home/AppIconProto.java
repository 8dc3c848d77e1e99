/*
 * Groups two ImageLink messages and one AppIconDimensionsProto, each with its own presence bit in
 * zzb. The setters zzj, zzk and zzl are package-private and reached through AppIconProtoBuilder.
 * The getters zzb, zzd and zzg never return null; they substitute the type's default instance when
 * a field is unset.
 */
package com.google.android.gms.internal.home;

public final class AppIconProto extends GeneratedMessage implements MessageOrBuilder {
    static final AppIconProto zzh;
    /**
     * Presence mask: 1 for zze, 2 for zzf and 4 for zzg. For example, after zzj and zzl the mask
     * is 1 | 4 = 5, so zza() and zzf() are true and zzc() is false.
     */
    private int zzb;
    private ImageLink zze;
    private ImageLink zzf;
    private AppIconDimensionsProto zzg;

    static {
        AppIconProto instance = new AppIconProto();
        zzh = instance;
        GeneratedMessage.zzap(AppIconProto.class, instance);
    }

    private AppIconProto() {
    }

    public static AppIconProtoBuilder zzh() {
        return (AppIconProtoBuilder) zzh.zzak();
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new AppIconProto();
                }
                if (i == 4) {
                    return new AppIconProtoBuilder((byte[]) null);
                }
                if (i == 5) {
                    return zzh;
                }
                throw null;
            }
            return zzaq(zzh, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }

    public static AppIconProto zzi() {
        return zzh;
    }

    public final boolean zza() {
        return (this.zzb & 1) != 0;
    }

    public final ImageLink zzb() {
        ImageLink value = this.zze;
        return value == null ? ImageLink.zza() : value;
    }

    public final boolean zzc() {
        return (this.zzb & 2) != 0;
    }

    public final ImageLink zzd() {
        ImageLink value = this.zzf;
        return value == null ? ImageLink.zza() : value;
    }

    public final boolean zzf() {
        return (this.zzb & 4) != 0;
    }

    public final AppIconDimensionsProto zzg() {
        AppIconDimensionsProto value = this.zzg;
        return value == null ? AppIconDimensionsProto.zzd() : value;
    }

    final void zzj(ImageLink value) {
        // zzj and zzk accept null without a check, yet still set their bit.
        this.zze = value;
        this.zzb |= 1;
    }

    final void zzk(ImageLink value) {
        this.zzf = value;
        this.zzb |= 2;
    }

    final void zzl(AppIconDimensionsProto value) {
        // Only this setter dereferences its argument, so null throws NullPointerException before
        // bit 4 is set.
        value.getClass();
        this.zzg = value;
        this.zzb |= 4;
    }
}
