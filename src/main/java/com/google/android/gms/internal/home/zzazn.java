package com.google.android.gms.internal.home;

import java.util.List;

public final class zzazn extends GeneratedMessage implements MessageOrBuilder {
    static final zzazn zzg = new zzazn();
    private int zzb;
    private String zze = "";
    private RepeatedFieldList zzf = zzaw();

    static {
        GeneratedMessage.zzap(zzazn.class, zzg);
    }

    private zzazn() {
    }

    public static zzazm zzc() {
        return (zzazm) zzg.zzak();
    }

    // Handles the generic message operations selected by the method index.
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new zzazm((byte[]) null);
                }
                if (i2 == 5) {
                    return zzg;
                }
                throw null;
            }
            return new zzazn();
        }
        return zzaq(zzg, "", new Object[]{"", "", "", zzazl.class});
    }

    final void zzf(Iterable iterable) {
        RepeatedFieldList protoList = this.zzf;
        if (!protoList.zza()) {
            this.zzf = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzf);
    }

    final void zzd(String str) {
        this.zzb |= 1;
        this.zze = str;
    }

    public final String zza() {
        return this.zze;
    }

    public final List zzb() {
        return this.zzf;
    }
}
