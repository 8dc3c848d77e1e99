/*
 * Converts consent statuses to and from their numbers, with UNRECOGNIZED standing apart from the
 * numbered constants.
 */
package com.google.android.gms.internal.home;

public enum ConsentStatusProto implements ProtoEnum {
    CONSENT_STATUS_UNSPECIFIED(0),
    CONSENT_STATUS_CONSENTED(1),
    CONSENT_STATUS_NOT_CONSENTED(2),
    UNRECOGNIZED(-1);
    
    private final int zze;

    private ConsentStatusProto(int i) {
        this.zze = i;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // UNRECOGNIZED's number comes from ProtoEnumHelper.zza(), not from its stored -1.
            return ProtoEnumHelper.zza();
        }
        return this.zze;
    }

    public static ConsentStatusProto zza(int i) {
        if (i == 0) {
            return CONSENT_STATUS_UNSPECIFIED;
        }
        if (i == 1) {
            return CONSENT_STATUS_CONSENTED;
        }
        if (i != 2) {
            // Any number other than 0, 1 or 2, including -1, yields null rather than UNRECOGNIZED.
            return null;
        }
        return CONSENT_STATUS_NOT_CONSENTED;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED prints -1 even though getNumber takes another
        // path.
        return Integer.toString(this.zze);
    }
}
