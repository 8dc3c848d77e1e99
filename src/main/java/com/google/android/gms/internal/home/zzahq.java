package com.google.android.gms.internal.home;

public final class zzahq extends GeneratedMessage<zzahq, zzahp> implements MessageOrBuilder {
    static final zzahq zzb;

    static {
        zzahq emptyMessage = new zzahq();
        zzb = emptyMessage;
        GeneratedMessage.zzap(zzahq.class, emptyMessage);
    }

    private zzahq() {
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzaq(zzb, "", null);
        }
        if (i2 == 3) {
            return new zzahq();
        }
        if (i2 == 4) {
            return new zzahp();
        }
        if (i2 != 5) {
            throw null;
        }
        return zzb;
    }
}
