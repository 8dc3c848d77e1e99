/*
 * Holds three int fields, each zero until set, and written only through the package-private
 * setters that zzbpa calls. One shared default instance is registered with GeneratedMessage when
 * the class loads.
 */
package com.google.android.gms.internal.home;

/** Three numbers of a schedule entry. */
public final class zzbpb extends GeneratedMessage implements MessageOrBuilder {
    static final zzbpb zza = new zzbpb();
    private int zzb = 0;
    private int zzc = 0;
    private int zzd = 0;

    static {
        GeneratedMessage.zzap(zzbpb.class, zza);
    }

    private zzbpb() {
    }

    public static zzbpb zzi() {
        return zza;
    }

    final void zzf(int value) {
        this.zzb = value;
    }

    final void zzg(int value) {
        this.zzc = value;
    }

    final void zzh(int value) {
        this.zzd = value;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // The code is shifted down by one: 1 gives the byte 1, 4 a new empty message, 5 a new
        // zzbpa builder, 6 the default instance, and any other code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbpb();
            case 4:
                return new zzbpa((byte[]) null);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
