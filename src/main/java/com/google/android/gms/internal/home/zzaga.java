/*
 * Message with one string field that defaults to empty. zzb(bytes) parses through zzaz against the
 * shared default zze, and zzc() starts a zzafz builder from that default. zzd is the
 * package-private setter the builder uses.
 */
package com.google.android.gms.internal.home;

public final class zzaga extends GeneratedMessage implements MessageOrBuilder {
    static final zzaga zze = new zzaga();
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzaga.class, zze);
    }

    private zzaga() {
    }

    public static zzaga zzb(byte[] bytes) throws InvalidMessageException {
        return (zzaga) GeneratedMessage.zzaz(zze, bytes);
    }

    public static zzafz zzc() {
        return (zzafz) zze.zzak();
    }

    @Override
    protected final Object zze(int i, Object arg, Object extra) {
        // Each i - 1 selects an operation: 3 makes a new message, 4 a zzafz builder, and 5 returns
        // zze; unknown values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzaga();
            case 4:
                return new zzafz(null);
            case 5:
                return zze;
            default:
                throw null;
        }
    }

    public final String zza() {
        return this.zzb;
    }

    final void zzd(String value) {
        this.zzb = value;
    }
}
