package com.google.android.gms.internal.home;

import java.util.Iterator;
import java.util.List;

public final class zzafq extends GeneratedMessage implements MessageOrBuilder {
    static final zzafq zzh;
    private int zzb;
    private int zze;
    private RepeatedIntList zzf = zzat();
    private static final ListElementConverter zzg;

    static {
        zzafq defaultInstance = new zzafq();
        zzh = defaultInstance;
        GeneratedMessage.zzap(zzafq.class, defaultInstance);
        zzg = new zzafo();
    }

    public static zzafp zzf() {
        return (zzafp) zzh.zzak();
    }

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                String str = "";
                return zzaq(zzh, str, new Object[]{str, str, str});
            case 3:
                return new zzafq();
            case 4:
                return new zzafp(null);
            case 5:
                return zzh;
            case 6:
                throw null;
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    final void zzg(zzafn attendanceState) {
        this.zzb = attendanceState.getNumber();
    }

    final void zzh(zzafn attendanceState) {
        this.zze = attendanceState.getNumber();
    }

    final void zzi(Iterable iterable) {
        RepeatedIntList list = this.zzf;
        if (!list.zza()) {
            this.zzf = GeneratedMessage.zzau(list);
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            this.zzf.zzh(((zzafm) it.next()).getNumber());
        }
    }

    public final zzafn zza() {
        zzafn fromNumber = zzafn.zza(this.zzb);
        return fromNumber == null ? zzafn.UNRECOGNIZED : fromNumber;
    }

    public final zzafn zzb() {
        zzafn fromNumber = zzafn.zza(this.zze);
        return fromNumber == null ? zzafn.UNRECOGNIZED : fromNumber;
    }

    public final List zzc() {
        return new ConvertingListView(this.zzf, zzg);
    }

    private zzafq() {
    }

    public static zzafq zzd(byte[] bytes) throws InvalidMessageException {
        return (zzafq) GeneratedMessage.zzaz(zzh, bytes);
    }
}
