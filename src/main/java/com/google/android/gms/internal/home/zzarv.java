/*
 * Message type holding one repeated list, which zza returns as-is. Its field table for zzaq names
 * zzarx.class, tying this type to zzarx. The shared instance zze is built when the class loads and
 * is returned by zzb and by dispatch code 6.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzarv extends GeneratedMessage implements MessageOrBuilder {
    /**
     * This static field shares its name with the dispatch method zze; Java keeps field and method
     * names apart.
     */
    static final zzarv zze = new zzarv();
    private RepeatedFieldList zzb = zzaw();

    private zzarv() {
    }

    static {
        GeneratedMessage.zzap(zzarv.class, zze);
    }

    /**
     * Code 3 is the only case that mentions another class: the table pairs an entry with
     * zzarx.class before zzaq builds from it.
     */
    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", zzarx.class};
                return zzaq(zze, "", objects);
            case 3:
                return new zzarv();
            case 4:
                return new zzaru(null);
            case 5:
                return zze;
        }
    }

    public static zzarv zzb() {
        return zze;
    }

    public final List zza() {
        return zzb;
    }
}
