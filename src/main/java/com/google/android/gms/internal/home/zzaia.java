/*
 * Extendable message with no declared fields that keeps a cached byte in zze. That byte is
 * returned for request index 0 and rewritten by the fallback branch of zze. zzaid registers an
 * extension against the default instance returned by zza().
 */
package com.google.android.gms.internal.home;

public final class zzaia extends ExtendableMessage<zzaia, zzahz> implements MessageOrBuilder {
    static final zzaia zzf;
    /**
     * Starts at 2; the fallback branch below overwrites it with 0 or 1.
     */
    private byte zze = 2;

    static {
        zzaia simpleMessage = new zzaia();
        zzf = simpleMessage;
        GeneratedMessage.zzap(zzaia.class, simpleMessage);
    }

    private zzaia() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return Byte.valueOf(zze);
        }
        if (methodIndex == 2) {
            return zzaq(zzf, "", null);
        }
        if (methodIndex == 3) {
            return new zzaia();
        }
        if (methodIndex == 4) {
            return new zzahz();
        }
        if (methodIndex != 5) {
            // Reached for index 1 or any index above 5, for example method 2. A null first stores
            // 0, anything else stores 1, and the call returns null instead of throwing.
            zze = first == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return zzf;
    }

    public static zzaia zza() {
        return zzf;
    }
}
