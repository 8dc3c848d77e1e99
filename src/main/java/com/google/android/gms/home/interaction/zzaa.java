package com.google.android.gms.home.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.zzbdk;
import com.google.android.gms.internal.home.zzbga;
import com.google.android.gms.internal.home.zzbhp;

/**
 * Holds a name, a Boolean flag and a zzbhp message, written as parcel fields 1 to 3.
 */
public final class zzaa
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaa> CREATOR = new zzab();
    private String zza;
    private Boolean zzb;
    private zzbhp zzc;

    /**
     * Always throws a NullPointerException, so instances come only from the two package-private
     * constructors.
     */
    private zzaa() {
        throw null;
    }

    // Used by builders; the fields are filled in through the setters.
    zzaa(byte[] unused) {
    }

    zzaa(String name, Boolean flag, byte[] bytes) throws zzbga {
        zzbhp parsed;
        try {
            // A parse failure is rethrown as an unchecked RuntimeException that wraps the zzbga.
            parsed = (zzbhp)zzbhp.zzi().zzb(bytes);
        }
        catch (zzbga e) {
            throw new RuntimeException(e);
        }
        this.zza = name;
        this.zzb = flag;
        this.zzc = parsed;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof zzaa) {
            zzaa other = (zzaa)object;
            // equals and hashCode use the same three fields, so equal instances hash alike. Keep
            // both in step when adding a field.
            if (Objects.equal(this.zza, other.zza) && Objects.equal(this.zzb, other.zzb) && Objects.equal(this.zzc, other.zzc)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.zza, this.zzb, this.zzc);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.zza, false);
        // The flag is a Boolean object, so null stays distinct from false. With writeNull false, a
        // null name or flag leaves its field out of the parcel.
        SafeParcelWriter.writeBooleanObject(parcel, 2, this.zzb, false);
        zzbdk details = this.zzc;
        // zzc may be null here. It is then left out of the parcel rather than serialized.
        SafeParcelWriter.writeByteArray(parcel, 3, details == null ? null : details.zzac(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final String zza() {
        return this.zza;
    }

    public final Boolean zzb() {
        return this.zzb;
    }

    final void zzc(String name) {
        this.zza = name;
    }

    final void zzd(Boolean flag) {
        this.zzb = flag;
    }

    final void zze(zzbhp details) {
        this.zzc = details;
    }
}
