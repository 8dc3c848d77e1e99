/*
 * Message with one string field that defaults to empty. zzb(bytes) parses through zzaz against the
 * shared default zze, and zzc() starts a zzagd builder from that default. zzd is the
 * package-private setter the builder uses.
 */
package com.google.android.gms.internal.home;

public final class zzage extends GeneratedMessage implements MessageOrBuilder {
    static final zzage zze = new zzage();
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzage.class, zze);
    }

    private zzage() {
    }

    public static zzage zzb(byte[] bytes) throws InvalidMessageException {
        return (zzage) GeneratedMessage.zzaz(zze, bytes);
    }

    public static zzagd zzc() {
        return (zzagd) zze.zzak();
    }

    @Override
    protected final Object zze(int i, Object arg, Object extra) {
        // Each i - 1 selects an operation: 3 makes a new message, 4 a zzagd builder, and 5 returns
        // zze; unknown values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzage();
            case 4:
                return new zzagd(null);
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
