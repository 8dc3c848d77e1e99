/*
 * Message holding a repeated list and a string; the message info passed to zzaq names zzahy as the
 * list's element class. zzb returns the shared default and zza the list, and zze creates instances
 * and zzahj builders.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzahk extends GeneratedMessage implements MessageOrBuilder {
    static final zzahk zzf = new zzahk();
    /**
     * Each instance starts with the list returned by zzaw rather than null, so zza on a fresh
     * instance returns that list.
     */
    private RepeatedFieldList zzb = zzaw();
    private String zze = "";

    static {
        GeneratedMessage.zzap(zzahk.class, zzf);
    }

    private zzahk() {
    }

    // Generated-message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index == 5) {
                        return zzf;
                    }
                    throw null;
                }
            } else {
                return new zzahk();
            }
        } else {
            return zzaq(zzf, "", new Object[]{"", zzahy.class, ""});
        }
        return new zzahj(null);
    }

    public static zzahk zzb() {
        return zzf;
    }

    public final List zza() {
        return this.zzb;
    }
}
