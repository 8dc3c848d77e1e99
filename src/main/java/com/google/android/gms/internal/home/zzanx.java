package com.google.android.gms.internal.home;

import java.util.List;

public final class zzanx extends GeneratedMessage implements MessageOrBuilder {
    static final zzanx zze = new zzanx();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(zzanx.class, zze);
    }

    private zzanx() {
    }

    public static zzanw zzb() {
        return (zzanw) zze.zzak();
    }

    final void zzd(Iterable iterable) {
        RepeatedFieldList items = this.zzb;
        if (!items.zza()) {
            this.zzb = GeneratedMessage.zzax(items);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zze, "", new Object[]{"", ValueProto.class});
            } else if (operation == 3) {
                return new zzanx();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zze;
                }
                return new zzanw(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static zzanx zzc() {
        return zze;
    }

    public final List zza() {
        return this.zzb;
    }
}
