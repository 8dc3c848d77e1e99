package com.google.android.gms.internal.home;

/** The service's answer to a send-commands request. */
public final class zzbme extends zzbfi implements zzbgs {
    private static volatile zzbgz zzi;
    static final zzbme zzh = new zzbme();

    static {
        zzbfi.zzap(zzbme.class, zzh);
    }

    private zzbme() {
    }

    public static zzbgz zzh() {
        return (zzbgz) zzh.zze(7, null, null);
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zzh, "", new Object[0]);
            case 3:
                return new zzbme();
            case 4:
                return new zzbfc(zzh) {};
            case 5:
                return zzh;
            case 6: {
                zzbgz parser = zzbme.zzi;
                if (parser == null) {
                    synchronized (zzbme.class) {
                        parser = zzbme.zzi;
                        if (parser == null) {
                            parser = new zzbfd(zzh);
                            zzbme.zzi = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
