/*
 * Message with one string field that defaults to empty. zzb(bytes) parses through zzaz against the
 * shared default zze, and zzc() starts a zzagh builder from that default. zzd is the
 * package-private setter the builder uses.
 */
package com.google.android.gms.internal.home;

public final class zzagi extends GeneratedMessage implements MessageOrBuilder {
    static final zzagi zze = new zzagi();
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzagi.class, zze);
    }

    private zzagi() {
    }

    public static zzagi zzb(byte[] bytes) throws InvalidMessageException {
        return (zzagi) GeneratedMessage.zzaz(zze, bytes);
    }

    public static zzagh zzc() {
        return (zzagh) zze.zzak();
    }

    @Override
    protected final Object zze(int i, Object arg, Object extra) {
        // Each i - 1 selects an operation: 3 makes a new message, 4 a zzagh builder, and 5 returns
        // zze; unknown values throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzagi();
            case 4:
                return new zzagh(null);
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
