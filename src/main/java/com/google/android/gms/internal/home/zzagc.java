/*
 * Message with a single int field that starts at 0. zzb(bytes) parses through zzaz against the
 * shared default zze, and zzc() starts a zzagb builder from it. zzd is the package-private setter
 * the builder calls.
 */
package com.google.android.gms.internal.home;

public final class zzagc extends GeneratedMessage implements MessageOrBuilder {
    static final zzagc zze = new zzagc();
    private int zzb;

    static {
        GeneratedMessage.zzap(zzagc.class, zze);
    }

    private zzagc() {
    }

    public static zzagc zzb(byte[] bytes) throws InvalidMessageException {
        return (zzagc) GeneratedMessage.zzaz(zze, bytes);
    }

    public static zzagb zzc() {
        return (zzagb) zze.zzak();
    }

    @Override
    protected final Object zze(int i, Object arg, Object extra) {
        // Each i - 1 selects an operation: 3 makes a new zzagc, 4 a zzagb builder, and 5 returns
        // the default zze.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzagc();
            case 4:
                return new zzagb(null);
            case 5:
                return zze;
            default:
                throw null;
        }
    }

    public final int zza() {
        return this.zzb;
    }

    final void zzd(int i) {
        this.zzb = i;
    }
}
