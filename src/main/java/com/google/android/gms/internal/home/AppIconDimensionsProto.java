/*
 * Holds two long values with no presence bits, created through AppIconDimensionsProtoBuilder;
 * zzd() returns the shared default zzf. The getters and setters cross field names: zza() and
 * zzf(long) use zzb, while zzb() and zzg(long) use zze.
 */
package com.google.android.gms.internal.home;

public final class AppIconDimensionsProto extends GeneratedMessage implements MessageOrBuilder {
    static final AppIconDimensionsProto zzf;
    private long zze;
    private long zzb;

    static {
        // The default is built and assigned before zzap runs, so zzf is already non-null when it
        // is registered.
        AppIconDimensionsProto instance = new AppIconDimensionsProto();
        zzf = instance;
        GeneratedMessage.zzap(AppIconDimensionsProto.class, instance);
    }

    private AppIconDimensionsProto() {
    }

    public static AppIconDimensionsProtoBuilder zzc() {
        return (AppIconDimensionsProtoBuilder) zzf.zzak();
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new AppIconDimensionsProto();
                }
                if (i == 4) {
                    return new AppIconDimensionsProtoBuilder((byte[]) null);
                }
                if (i == 5) {
                    return zzf;
                }
                // Code 2, and any code below 1 or above 6, ends here and throws
                // NullPointerException.
                throw null;
            }
            return zzaq(zzf, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public static AppIconDimensionsProto zzd() {
        return zzf;
    }

    public final long zza() {
        return this.zzb;
    }

    public final long zzb() {
        return this.zze;
    }

    final void zzf(long value) {
        this.zzb = value;
    }

    final void zzg(long value) {
        this.zze = value;
    }
}
