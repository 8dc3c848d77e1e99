/*
 * Message type with no fields. The static block registers the default instance zzb, zza() gets a
 * zzavw builder from it, and zze dispatches runtime requests by code.
 */
package com.google.android.gms.internal.home;

public final class zzavx extends GeneratedMessage implements MessageOrBuilder {
    static final zzavx zzb = new zzavx();

    static {
        GeneratedMessage.zzap(zzavx.class, zzb);
    }

    private zzavx() {
    }

    public static zzavw zza() {
        return (zzavw) zzb.zzak();
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zzb;
                    }
                    return new zzavw(null);
                }
                return new zzavx();
            }
            // With no fields there is no object array, so null goes to zzaq together with the
            // schema string.
            return zzaq(zzb, "", null);
        }
        return (byte) 1;
    }
}
