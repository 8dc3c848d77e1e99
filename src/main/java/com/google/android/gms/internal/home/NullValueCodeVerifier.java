/*
 * Accepts only 0, the number of NULL_VALUE. zza is the shared instance, and the constructor is
 * private.
 */
package com.google.android.gms.internal.home;

final class NullValueCodeVerifier implements EnumNumberVerifier {

    private NullValueCodeVerifier() {
    }
    @Override
    public final boolean isInRange(int i) {
        return (i != 0 ? null : NullValueCode.NULL_VALUE) != null;
    }
    static final EnumNumberVerifier zza = new NullValueCodeVerifier();
}
