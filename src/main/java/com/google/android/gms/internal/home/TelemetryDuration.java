/*
 * Generated message holding two longs and a string, written through TelemetryDurationBuilder,
 * whose zza, zzb and zzc call zzg, zzh and zzi in that order.
 */
package com.google.android.gms.internal.home;

/** A telemetry duration: start, length and session. */
public final class TelemetryDuration extends GeneratedMessage implements MessageOrBuilder {
    static final TelemetryDuration zza = new TelemetryDuration();
    private long zzb = 0;
    private long zzd = 0;
    private String zzf = "";

    static {
        GeneratedMessage.zzap(TelemetryDuration.class, zza);
    }

    private TelemetryDuration() {
    }

    public static TelemetryDurationBuilder zzc() {
        return (TelemetryDurationBuilder) zza.zzak();
    }

    final void zzg(long value) {
        this.zzb = value;
    }

    final void zzh(long value) {
        this.zzd = value;
    }

    final void zzi(String value) {
        this.zzf = value;
    }

    /**
     * Answers operations 1, 4, 5 and 6; every other number returns null, including 3, which other
     * messages here answer with zzaq.
     */
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TelemetryDuration();
            case 4:
                return new TelemetryDurationBuilder((byte[]) null);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
