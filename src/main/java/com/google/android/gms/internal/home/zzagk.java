/*
 * Message with one string field that defaults to empty. zzb(bytes) parses through zzaz against the
 * shared default zze, and zzc() starts a zzagj builder from that default. zzd is the
 * package-private setter the builder uses.
 */
package com.google.android.gms.internal.home;

public final class zzagk extends GeneratedMessage implements MessageOrBuilder {
    static final zzagk zze = new zzagk();
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzagk.class, zze);
    }

    private zzagk() {
    }

    public static zzagk zzb(byte[] bytes) throws InvalidMessageException {
        return (zzagk) GeneratedMessage.zzaz(zze, bytes);
    }

    public static zzagj zzc() {
        return (zzagj) zze.zzak();
    }

    @Override
    protected final Object zze(int i, Object arg, Object extra) {
        // Each i - 1 selects an operation: 3 makes a new message, 4 a zzagj builder, and 5 returns
        // zze; unknown values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzagk();
            case 4:
                return new zzagj(null);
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
