package com.google.android.gms.internal.home;

import com.google.home.TraitFactory;
import com.google.home.matter.MatterTrait;

public interface zzaer extends MatterTrait, zzaew {
    static final zzaeq zza = zzaeq.zza;

    @Override
    default TraitFactory<zzaer> getFactory() {
        return (TraitFactory) zza;
    }
}
