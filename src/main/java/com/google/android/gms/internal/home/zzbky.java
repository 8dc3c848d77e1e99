/*
 * Message type with a bit field, an InteractionFilterProto field and a repeated list. Its one
 * default instance is registered in the static block, and zze answers the message runtime's
 * numbered requests with that instance, new messages or new zzbkx builders.
 */
package com.google.android.gms.internal.home;

public final class zzbky extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Static initializers run in source order, so this is set before the static block passes it to
     * zzap.
     */
    static final zzbky zzg = new zzbky();
    private int zzb;
    private InteractionFilterProto zze;
    private RepeatedFieldList zzf = zzaw();

    static {
        GeneratedMessage.zzap(zzbky.class, zzg);
    }

    private zzbky() {
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Requests are 1-based: request 1 hits case 0 and returns 1, and request 5 hits case 4.
        // Request 2 and anything from 7 up reach default and throw NullPointerException, so this
        // type offers no parser.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zzg, "", new Object[]{
                        "",
                        "",
                        "",
                        InteractionFilterProto.class});
            case 3:
                return new zzbky();
            case 4:
                return new zzbkx((byte[]) null);
            case 5:
                return zzg;
            default:
                throw null;
        }
    }
}
