/*
 * Message made only of repeated fields: four RepeatedFieldList lists from zzaw() and one
 * RepeatedIntList from zzat(), each set up when an instance is constructed. It registers the
 * default instance zzi and has no accessors of its own. It is reached through zze's dispatch,
 * which returns zzawk builders for code 5.
 */
package com.google.android.gms.internal.home;

public final class zzawl extends GeneratedMessage implements MessageOrBuilder {
    static final zzawl zzi = new zzawl();
    private RepeatedFieldList zzb = zzaw();
    private RepeatedFieldList zze = zzaw();
    private RepeatedFieldList zzf = zzaw();
    private RepeatedFieldList zzg = zzaw();
    private RepeatedIntList zzh = zzat();

    static {
        GeneratedMessage.zzap(zzawl.class, zzi);
    }

    private zzawl() {
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zzi;
                    }
                    return new zzawk(null);
                }
                return new zzawl();
            }
            // The array holds five entries, as many as the class has fields.
            Object[] objects = {"", "", "", "", ""};
            return zzaq(zzi,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
