package com.google.android.gms.internal.home;

import java.util.List;

public final class zzarm extends GeneratedMessage implements MessageOrBuilder {
    static final zzarm zze = new zzarm();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(zzarm.class, zze);
    }

    private zzarm() {
    }

    public static zzarl zzb() {
        return (zzarl) zze.zzak();
    }

    // Copies the list first when it is not modifiable, then appends all items.
    final void zzd(Iterable iterable) {
        RepeatedFieldList list = this.zzb;
        if (!list.zza()) {
            this.zzb = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        Object[] objects;
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            objects = new Object[]{"", zzapj.class};
            return zzaq(zze, "", objects);
        } else if (index == 3) {
            return new zzarm();
        } else {
            if (index == 4) {
                return new zzarl(null);
            }
            if (index == 5) {
                return zze;
            }
            throw null;
        }
    }

    public static zzarm zzc() {
        return zze;
    }

    public final List zza() {
        return this.zzb;
    }
}
