package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzakn extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzakn(byte[] bytes) {
        super(zzakp.zzh);
    }

    public final zzakn zza(zzako operand) {
        zzB();
        ((zzakp) this.zza).zzg(operand);
        return this;
    }

    public final List zzb() {
        return Collections.unmodifiableList(((zzakp) this.zza).zzb());
    }

    public final zzakn zzc(zzapv actionValue) {
        zzB();
        ((zzakp) this.zza).zzh(actionValue);
        return this;
    }

    public final zzakn zzd(Iterable iterable) {
        zzB();
        ((zzakp) this.zza).zzi(iterable);
        return this;
    }

    public final zzakn zze(String str) {
        zzB();
        ((zzakp) this.zza).zzj(str);
        return this;
    }

    private zzakn() {
        super(null);
        throw null;
    }
}
