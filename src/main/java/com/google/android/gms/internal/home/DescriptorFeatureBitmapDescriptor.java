/*
 * Describes the feature bitmap: the name "Feature" and the value map from
 * FieldKt.toBitmapDescriptor(zzafd.zza()) are computed once in the constructor, and the getters
 * return those same objects on every call; DescriptorFeatureBitmap creates the instance in its
 * static block.
 */
package com.google.android.gms.internal.home;

import com.google.home.BitmapDescriptor;
import com.google.home.EnumEntry;
import com.google.home.FieldKt;

import java.util.Map;

import kotlin.ULong;

public final class DescriptorFeatureBitmapDescriptor implements BitmapDescriptor {
    private final String zza;
    private final Map zzb;

    @Override // com.google.home.BitmapDescriptor
    public final String getName() {
        return this.zza;
    }

    @Override // com.google.home.BitmapDescriptor
    public final Map<ULong, EnumEntry> getValues() {
        return this.zzb;
    }

    DescriptorFeatureBitmapDescriptor() {
        String string = "Feature";
        this.zza = string;
        this.zzb = FieldKt.toBitmapDescriptor(zzafd.zza());
    }
}
