/*
 * A feature bitmap with a single boolean flag, zza: toRaw_s_VKNKU converts it to a Bitmap through
 * the shared adapter zzb and then to a raw long, zzc supplies the shared descriptor, and equality,
 * hashing and toString all depend only on the flag.
 */
package com.google.android.gms.internal.home;

import com.google.home.BitmapDescriptor;
import com.google.home.matter.serialization.Bitmap;
import com.google.home.matter.serialization.BitmapAdapter;
import com.google.home.matter.serialization.ClusterBitmap;
import com.google.home.matter.serialization.ClusterId;

public final class DescriptorFeatureBitmap extends ClusterBitmap {
    /**
     * Both statics are built once in the static block and shared by every instance.
     */
    private static final BitmapAdapter zzb;
    private static final BitmapDescriptor zzc;
    private final boolean zza;

    static {
        zzb = (BitmapAdapter) new zzafb();
        zzc = (BitmapDescriptor) new DescriptorFeatureBitmapDescriptor();
    }

    public final boolean zza() {
        return this.zza;
    }

    @Override
    public final long toRaw_s_VKNKU() {
        return Bitmap.Companion.toRaw_I7RO_PI((Bitmap) zzb.toRaw(this));
    }

    public DescriptorFeatureBitmap(boolean z) {
        // The trait id comes from a ClusterId built from 29, and "Feature" names the bitmap.
        super(new ClusterId(29, null, null, 6, null).getTraitId(), "Feature");
        this.zza = z;
    }

    public DescriptorFeatureBitmap() {
        // The no-argument form leaves the flag false.
        this(false);
    }

    public static final BitmapAdapter zzb() {
        return zzb;
    }

    public static final BitmapDescriptor zzc() {
        return zzc;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmap
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptorFeatureBitmap)) {
            return false;
        }
        DescriptorFeatureBitmap other2 = (DescriptorFeatureBitmap) other;
        // Only the flag is compared, matching hashCode, so any two bitmaps with the same flag are
        // equal.
        return this.zza == other2.zza;
    }

    @Override // com.google.home.matter.serialization.ClusterBitmap
    public final int hashCode() {
        return Boolean.hashCode(this.zza);
    }

    @Override
    public final String toString() {
        boolean value = this.zza;
        // The flag is printed under the label tagList, giving for example Feature(tagList=true).
        return "Feature(tagList=" + value + ")";
    }
}
