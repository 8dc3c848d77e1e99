/*
 * Holds a string, a nullable Boolean and a TimestampMessage, and is nested as a parcelable field
 * inside the other request parcels in this package. It is filled either through its
 * package-private setters or by the constructor that takes all three values. In that constructor
 * the timestamp arrives as bytes and is rebuilt through zzi().zzb, with a checked
 * InvalidMessageException turned into a RuntimeException. writeToParcel writes the string, the
 * Boolean and the timestamp's bytes as fields 1, 2 and 3, and leaves out any that are null. Only
 * the string and the Boolean have public getters.
 */
package com.google.android.gms.home.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.AbstractProtoMessage;
import com.google.android.gms.internal.home.InvalidMessageException;
import com.google.android.gms.internal.home.TimestampMessage;

/**
 * Holds a name, a Boolean flag and a TimestampMessage message, written as parcel fields 1 to 3.
 */
public final class zzaa
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaa> CREATOR = new zzab();
    private String zza;
    /**
     * Boxed, so an unset value stays null and is kept apart from false. writeBooleanObject omits
     * field 2 when it is null.
     */
    private Boolean zzb;
    /**
     * Optional. A null timestamp leaves field 3 out, because the byte array passed is null.
     */
    private TimestampMessage zzc;

    private zzaa() {
        throw null;
    }

    // Used by builders; the fields are filled in through the setters.
    zzaa(byte[] unused) {
    }

    zzaa(String name, Boolean flag, byte[] bytes) throws InvalidMessageException {
        TimestampMessage parsed;
        try {
            // A parse failure is rethrown as an unchecked RuntimeException that wraps the InvalidMessageException.
            parsed = (TimestampMessage)TimestampMessage.zzi().zzb(bytes);
        }
        catch (InvalidMessageException e) {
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
            // All three fields must match, which keeps equals consistent with the three values
            // hashed below.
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
        // A null name leaves field 1 out, since writeNull is false.
        SafeParcelWriter.writeString(parcel, 1, this.zza, false);
        SafeParcelWriter.writeBooleanObject(parcel, 2, this.zzb, false);
        AbstractProtoMessage details = this.zzc;
        SafeParcelWriter.writeByteArray(parcel, 3, details == null ? null : details.zzac(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final String zza() {
        return this.zza;
    }

    /**
     * May return null as well as true or false, so unboxing it without a check can throw.
     */
    public final Boolean zzb() {
        return this.zzb;
    }

    /**
     * Package-private setters used while assembling a record. Each one replaces its field, and a
     * null value simply drops that field when writing.
     */
    final void zzc(String name) {
        this.zza = name;
    }

    final void zzd(Boolean flag) {
        this.zzb = flag;
    }

    final void zze(TimestampMessage details) {
        this.zzc = details;
    }
}
