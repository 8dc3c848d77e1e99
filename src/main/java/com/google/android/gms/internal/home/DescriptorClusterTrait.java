/*
 * Combines MatterTrait with DescriptorAttributes; getFactory returns the static zzaeq.zza cast to
 * TraitFactory, so every implementation shares one factory.
 */
package com.google.android.gms.internal.home;

import com.google.home.TraitFactory;
import com.google.home.matter.MatterTrait;

public interface DescriptorClusterTrait extends MatterTrait, DescriptorAttributes {
    static final zzaeq zza = zzaeq.zza;

    @Override
    default TraitFactory<DescriptorClusterTrait> getFactory() {
        return (TraitFactory) zza;
    }
}
