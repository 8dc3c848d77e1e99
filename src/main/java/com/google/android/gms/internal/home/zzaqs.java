/*
 * Message type with two string fields, both empty by default, read through zza and zzb. Its
 * default instance zzf is registered with GeneratedMessage when the class loads, and zzc returns
 * it.
 */
package com.google.android.gms.internal.home;

public final class zzaqs extends GeneratedMessage implements MessageOrBuilder {
    static final zzaqs zzf = new zzaqs();
    private String zzb = "";
    private String zze = "";

    static {
        GeneratedMessage.zzap(zzaqs.class, zzf);
    }

    private zzaqs() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        // The index is shifted down by one. Method 1 returns byte 1, 3 passes zzf and a two-entry
        // array to zzaq, 4 gives a new zzaqs, 5 a zzaqr builder and 6 zzf. Method 2 and any
        // unlisted value reach throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzaqs();
            case 4:
                return new zzaqr(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    public static zzaqs zzc() {
        return zzf;
    }

    public final String zza() {
        return this.zzb;
    }

    public final String zzb() {
        return this.zze;
    }
}
