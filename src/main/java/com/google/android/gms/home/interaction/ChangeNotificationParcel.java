/*
 * Wraps a single InteractionChangeNotification so it can travel as a SafeParcelable. writeToParcel
 * puts the byte array from the message's zzac() into field 1. The package-private byte-array
 * constructor rebuilds the message from such bytes through zzj().zzb and turns a checked
 * InvalidMessageException into a RuntimeException. Equality and hash code depend only on the held
 * message.
 */
package com.google.android.gms.home.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.InvalidMessageException;
import com.google.android.gms.internal.home.InteractionChangeNotification;

/**
 * Parcelable holder for one InteractionChangeNotification message. The message is sent as a byte array under field id 1.
 */
public final class ChangeNotificationParcel
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ChangeNotificationParcel> CREATOR = new ChangeNotificationParcelCreator();
    /**
     * The wrapped message. The byte-array constructor sets it, and it stays null after the private
     * no-argument constructor.
     */
    private InteractionChangeNotification zza;

    private ChangeNotificationParcel() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ChangeNotificationParcel) {
            ChangeNotificationParcel other = (ChangeNotificationParcel)object;
            return Objects.equal(this.zza, other.zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A one-element array gives equal hashes to parcels whose messages are equal, which
        // matches equals above.
        return Objects.hashCode(new Object[]{this.zza});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // zza must be non-null here, because zzac() is called on it without a check.
        SafeParcelWriter.writeByteArray(parcel, 1, this.zza.zzac(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    ChangeNotificationParcel(byte[] bytes) throws InvalidMessageException {
        InteractionChangeNotification parsed;
        try {
            // A parse failure is rethrown as an unchecked RuntimeException that wraps the InvalidMessageException,
            // so callers never see the checked type.
            parsed = (InteractionChangeNotification)InteractionChangeNotification.zzj().zzb(bytes);
        }
        catch (InvalidMessageException e) {
            throw new RuntimeException(e);
        }
        this.zza = parsed;
    }

    /**
     * Returns the stored message reference itself, so changes made through it are seen by this
     * parcel.
     */
    public final InteractionChangeNotification zza() {
        return this.zza;
    }
}
