/*
 * Message type whose only field is a repeated list. It registers its default instance at class
 * load and answers runtime requests through zze.
 */
package com.google.android.gms.internal.home;

public final class zzbla extends GeneratedMessage implements MessageOrBuilder {
    static final zzbla zze = new zzbla();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(zzbla.class, zze);
    }

    private zzbla() {
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // With request 6 the switch value is 5 and the shared default comes back. Requests 2 and 7
        // or more throw NullPointerException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zze, "", new Object[]{""});
            case 3:
                return new zzbla();
            case 4:
                return new zzbkz((byte[]) null);
            case 5:
                return zze;
            default:
                throw null;
        }
    }
}
