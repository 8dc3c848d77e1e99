/*
 * Message holding a repeated feature field stored as ints and read back as zzanz constants through
 * a converting list view. zzb parses bytes into a message and zzc opens a zzaob builder, both
 * starting from the shared default instance. Builders append features through zzd.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaoc extends GeneratedMessage implements MessageOrBuilder {
    private static final ListElementConverter zze = new zzaoa();
    static final zzaoc zzf = new zzaoc();
    private RepeatedIntList zzb = zzat();

    static {
        GeneratedMessage.zzap(zzaoc.class, zzf);
    }

    private zzaoc() {
    }

    public static zzaoc zzb(byte[] bytes) throws InvalidMessageException {
        return (zzaoc) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static zzaob zzc() {
        return (zzaob) zzf.zzak();
    }

    public final List zza() {
        return new ConvertingListView(this.zzb, zze);
    }

    final void zzd(Iterable iterable) {
        RepeatedIntList features = this.zzb;
        // If zza() reports false, the list is replaced by the result of zzau before any value is
        // added.
        if (!features.zza()) {
            this.zzb = GeneratedMessage.zzau(features);
        }
        for (zzanz feature : (Iterable<zzanz>) iterable) {
            // Stores each feature's number, so FEATURE_COMPRESSION appends 1; a null element
            // throws NullPointerException.
            this.zzb.zzh(feature.getNumber());
        }
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzf, "", new Object[]{""});
            } else if (operation == 3) {
                return new zzaoc();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzf;
                }
                return new zzaob(null);
            }
        } else {
            return (byte) 1;
        }
    }
}
