/*
 * Holds a duration as whole seconds in zzb and nanoseconds in zzc. The builder writes them through
 * zzk and zzl, while zzc() and zzf() read them back.
 */
package com.google.android.gms.internal.home;

/** A span of time in seconds and nanoseconds. */
public final class DurationMessage extends GeneratedMessage<DurationMessage, DurationMessageBuilder> implements MessageOrBuilder {
    /**
     * Created lazily by case 6 and reused after that; being volatile, a thread that sees it set
     * also sees the finished parser.
     */
    private static volatile ProtoMessageParser zzd;
    static final DurationMessage zza = new DurationMessage();
    private long zzb;
    private int zzc;

    static {
        GeneratedMessage.zzap(DurationMessage.class, zza);
    }

    private DurationMessage() {
    }

    public static DurationMessageBuilder zzg() {
        return (DurationMessageBuilder) zza.zzak();
    }

    public static DurationMessage zzh() {
        return zza;
    }

    /**
     * Returns the seconds field, which holds 0 until it is set.
     */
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
                return new DurationMessage();
            case 4:
                return new DurationMessageBuilder();
            case 5:
                return zza;
            // A second check inside the lock ensures that two threads racing past the first null
            // test create only one DefaultInstanceParser. Once it is set, later calls return it
            // without taking the lock.
            case 6: {
                ProtoMessageParser parser = zzd;
                if (parser == null) {
                    synchronized (DurationMessage.class) {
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
