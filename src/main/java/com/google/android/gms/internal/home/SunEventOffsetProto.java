/*
 * Generated message pairing a sun event number with an optional DurationMessage offset, with zzb
 * recording that the offset is set. Writes go through the SunEventOffsetProtoBuilder returned by
 * zzc(), whose setters call the package-private zzf and zzg on its message. Reads come from zza(),
 * which decodes the stored number, and zzb(), which substitutes DurationMessage.zzh() when no
 * offset was set.
 */
package com.google.android.gms.internal.home;

public final class SunEventOffsetProto extends GeneratedMessage implements MessageOrBuilder {
    static final SunEventOffsetProto zzg = new SunEventOffsetProto();
    private int zzb;
    private int zze;
    private DurationMessage zzf;

    private SunEventOffsetProto() {
    }

    public static SunEventOffsetProtoBuilder zzc() {
        return (SunEventOffsetProtoBuilder) zzg.zzak();
    }

    public final DurationMessage zzb() {
        return zzf == null ? DurationMessage.zzh() : zzf;
    }

    static {
        GeneratedMessage.zzap(SunEventOffsetProto.class, zzg);
    }

    /**
     * A null event throws NullPointerException from getNumber(); passing UNRECOGNIZED stores
     * whatever ProtoEnumHelper.zza() returns.
     */
    final void zzf(SunEventCode sunEvent) {
        zze = sunEvent.getNumber();
    }

    /**
     * 0, 1 and 2 map to UNKNOWN, SUNRISE and SUNSET; any other stored number, such as 4, yields
     * UNRECOGNIZED.
     */
    public final SunEventCode zza() {
        SunEventCode sunEvent;
        switch (zze) {
            case 0:
                sunEvent = SunEventCode.UNKNOWN;
                break;
            case 1:
                sunEvent = SunEventCode.SUNRISE;
                break;
            case 2:
                sunEvent = SunEventCode.SUNSET;
                break;
            default:
                sunEvent = null;
                break;
        }
        return sunEvent == null ? SunEventCode.UNRECOGNIZED : sunEvent;
    }

    final void zzg(DurationMessage durationProto) {
        // getClass() throws NullPointerException on null before any field changes, so a null
        // duration leaves the message untouched.
        durationProto.getClass();
        zzf = durationProto;
        // Sets bit 0 to mark the offset as present; zzf does not touch zzb.
        zzb |= 1;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", ""};
                return zzaq(zzg, "", objects);
            case 3:
                return new SunEventOffsetProto();
            case 4:
                return new SunEventOffsetProtoBuilder(null);
            case 5:
                return zzg;
        }
    }

    public static SunEventOffsetProto zzd() {
        return zzg;
    }
}
