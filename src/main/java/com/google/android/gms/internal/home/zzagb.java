/*
 * Builder for zzagc whose one setter calls zzB(), then stores an int and returns itself.
 */
package com.google.android.gms.internal.home;

public final class zzagb extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzagb(byte[] bytes) {
        super(zzagc.zze);
    }

    public final zzagb zza(int i) {
        zzB();
        ((zzagc) this.zza).zzd(i);
        return this;
    }

    private zzagb() {
        super(null);
        throw null;
    }
}
