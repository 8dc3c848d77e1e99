/*
 * Accepts exactly the numbers 0 through 4. CompressedPayload passes the single instance zza to
 * zzaq with its message objects.
 */
package com.google.android.gms.internal.home;

final class CompressedPayloadEnumVerifier implements EnumNumberVerifier {
    static final EnumNumberVerifier zza = new CompressedPayloadEnumVerifier();

    private CompressedPayloadEnumVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                // So -1 or 5 returns false.
                return false;
        }
    }
}
