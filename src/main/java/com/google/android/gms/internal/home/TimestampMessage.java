/*
 * Holds a timestamp as a long seconds count and an int nanoseconds count, which are set through
 * TimestampMessageBuilder and read through zzc and zzf. A single shared default instance, zza, is
 * registered in the static block and backs zzg, zzh and every new builder. zze answers the generic
 * message operations by number, and zzi reaches its parser through that same hook.
 */
package com.google.android.gms.internal.home;

/** A point in time: seconds and nanoseconds since the epoch. */
public final class TimestampMessage extends GeneratedMessage<TimestampMessage, TimestampMessageBuilder> implements MessageOrBuilder {
    private static volatile ProtoMessageParser zzd;
    static final TimestampMessage zza = new TimestampMessage();
    private long zzb;
    private int zzc;

    static {
        GeneratedMessage.zzap(TimestampMessage.class, zza);
    }

    private TimestampMessage() {
    }

    public static TimestampMessageBuilder zzg() {
        return (TimestampMessageBuilder) zza.zzak();
    }

    public static ProtoMessageParser zzi() {
        // Method number 7 becomes case 6 inside zze, which hands back the lazily built parser.
        return (ProtoMessageParser) zza.zze(7, null, null);
    }

    public static TimestampMessage zzh() {
        return zza;
    }

    public final long zzc() {
        return this.zzb;
    }

    public final int zzf() {
        return this.zzc;
    }

    final void zzk(long seconds) {
        this.zzb = seconds;
    }

    final void zzl(int nanos) {
        this.zzc = nanos;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zza, "", new Object[]{"", ""});
            case 3:
                return new TimestampMessage();
            case 4:
                return new TimestampMessageBuilder();
            case 5:
                return zza;
            case 6: {
                // Double-checked creation: the volatile read skips locking once the parser exists,
                // and the second read inside the lock keeps two threads from each building their
                // own.
                ProtoMessageParser parser = zzd;
                if (parser == null) {
                    synchronized (TimestampMessage.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zza);
                            zzd = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
