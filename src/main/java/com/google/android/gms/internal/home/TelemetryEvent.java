/*
 * Generated message holding a string and a nested TelemetryDuration, written through
 * TelemetryEventBuilder, whose zza and zzb call zzf and zzg.
 */
package com.google.android.gms.internal.home;

/** A telemetry event: its name and its duration. */
public final class TelemetryEvent extends GeneratedMessage implements MessageOrBuilder {
    static final TelemetryEvent zza = new TelemetryEvent();
    private String zzb = "";
    private TelemetryDuration zzd;

    static {
        GeneratedMessage.zzap(TelemetryEvent.class, zza);
    }

    private TelemetryEvent() {
    }

    public static TelemetryEventBuilder zzc() {
        return (TelemetryEventBuilder) zza.zzak();
    }

    final void zzf(String value) {
        this.zzb = value;
    }

    final void zzg(TelemetryDuration value) {
        this.zzd = value;
    }

    /**
     * Only operations 1, 4, 5 and 6 get a value; every other number returns null.
     */
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TelemetryEvent();
            case 4:
                return new TelemetryEventBuilder((byte[]) null);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
