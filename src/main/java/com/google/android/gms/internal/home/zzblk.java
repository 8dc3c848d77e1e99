/*
 * Message type with a bit field, a nested zzblm message and a string. It registers its default
 * instance at load and serves runtime requests through zze. It has no public setters or parser
 * accessor.
 */
package com.google.android.gms.internal.home;

public final class zzblk extends GeneratedMessage implements MessageOrBuilder {
    static final zzblk zzg = new zzblk();
    private int zzb;
    private zzblm zzf;
    private String zze = "";

    static {
        GeneratedMessage.zzap(zzblk.class, zzg);
    }

    private zzblk() {
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // There is no case 6 here, so request 7 throws NullPointerException instead of returning a
        // parser. Request 5 yields a new zzblj.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zzg, "", new Object[]{
                        "",
                        "",
                        ""});
            case 3:
                return new zzblk();
            case 4:
                return new zzblj((byte[]) null);
            case 5:
                return zzg;
            default:
                throw null;
        }
    }
}
