/*
 * Holds a String and a ByteString behind read-only getters, with one shared default instance that
 * is registered with GeneratedMessage at class load and returned by zzh().
 */
package com.google.android.gms.internal.home;

/** A value of any message type: its type URL and its serialized bytes. */
public final class AnyMessage extends GeneratedMessage implements MessageOrBuilder {
    static final AnyMessage zza = new AnyMessage();
    private String zzb = "";
    private ByteString zzd = ByteString.zza;

    static {
        GeneratedMessage.zzap(AnyMessage.class, zza);
    }

    private AnyMessage() {
    }

    public static AnyMessage zzh() {
        return zza;
    }

    public final String zzc() {
        return this.zzb;
    }

    public final ByteString zzf() {
        return this.zzd;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Code 1 yields (byte) 1, code 4 a fresh empty message, code 5 a builder over the default
        // instance and code 6 the default itself. Any other code, 3 included, reaches throw null
        // and raises NullPointerException. For example, method 5 gives 5 - 1 = 4 and so a new
        // builder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new AnyMessage();
            case 4:
                return new GeneratedMessageBuilder(zza);
            case 5:
                return zza;
            default:
                throw null;
        }
    }
}
