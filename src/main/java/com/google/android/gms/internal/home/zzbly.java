/*
 * A message with no fields. Its default instance zza is created in the field initializer and then
 * registered in the static block.
 */
package com.google.android.gms.internal.home;

/** One part of an interaction response. */
public final class zzbly extends GeneratedMessage implements MessageOrBuilder {
    static final zzbly zza = new zzbly();

    static {
        GeneratedMessage.zzap(zzbly.class, zza);
    }

    private zzbly() {
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Answers codes 1, 4, 5 and 6. Every other code, 3 included, returns null instead of
        // throwing.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbly();
            case 4:
                return new GeneratedMessageBuilder(zza);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
