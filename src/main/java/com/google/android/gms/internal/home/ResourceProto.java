/*
 * Holds two string fields, both starting empty, read through zza and zzb and written only through
 * the package-private zzf and zzg that ResourceProtoBuilder calls. A single shared default
 * instance zzf is registered with GeneratedMessage at class load. zze answers the generic message
 * operations with that default, a new instance or a new ResourceProtoBuilder.
 */
package com.google.android.gms.internal.home;

public final class ResourceProto extends GeneratedMessage implements MessageOrBuilder {
    static final ResourceProto zzf;
    private String zzb = "";
    private String zze = "";

    static {
        ResourceProto instance = new ResourceProto();
        zzf = instance;
        GeneratedMessage.zzap(ResourceProto.class, instance);
    }

    private ResourceProto() {
    }

    public static ResourceProtoBuilder zzc() {
        // Casts what zzak returns for the shared default instance to ResourceProtoBuilder.
        return (ResourceProtoBuilder) zzf.zzak();
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new ResourceProto();
                }
                if (i == 4) {
                    return new ResourceProtoBuilder((byte[]) null);
                }
                if (i == 5) {
                    return zzf;
                }
                throw null;
            }
            return zzaq(zzf, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    final void zzf(String value) {
        // getClass on a null value throws NullPointerException, so a null never replaces the
        // field; zzg below checks the same way.
        value.getClass();
        this.zzb = value;
    }

    final void zzg(String value) {
        value.getClass();
        this.zze = value;
    }

    public static ResourceProto zzd() {
        return zzf;
    }

    public final String zza() {
        return this.zzb;
    }

    public final String zzb() {
        return this.zze;
    }
}
