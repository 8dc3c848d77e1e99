/*
 * Holds an automation's trait data: four strings, a graph, three booleans, a repeated list, a
 * string-to-string map, another string and an int. The static block registers the default instance
 * and also registers it as a message-typed extension on TraitExtensionHost.zza(). Callers parse
 * bytes with zzp or start a builder with zzq; package setters then change fields, and some of them
 * also set presence bits in zzb.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AutomationTraitProto extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Shared default, returned by zzr() and by zze for index 5, and used by zzp and zzq.
     */
    static final AutomationTraitProto zzr = new AutomationTraitProto();
    /**
     * Presence bits: 1 for zzh, 2 for zzi, 4 for zzo and 8 for zzp; zze, zzf, zzg and the booleans
     * have none.
     */
    private int zzb;
    private AutomationGraph zzi;
    private boolean zzj;
    private boolean zzl;
    private boolean zzm;
    private int zzp;
    private MapField zzn = MapField.zza();
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private RepeatedFieldList zzk = zzaw();
    private String zzo = "";
    private RepeatedFieldList zzq = zzaw();

    static {
        GeneratedMessage.zzap(AutomationTraitProto.class, zzr);
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zzr, zzr, null, 27, FieldType.MESSAGE, AutomationTraitProto.class);
    }

    private AutomationTraitProto() {
    }

    public static AutomationTraitProto zzp(byte[] data) throws InvalidMessageException {
        return (AutomationTraitProto) GeneratedMessage.zzaz(zzr, data);
    }

    public static AutomationTraitProtoBuilder zzq() {
        return (AutomationTraitProtoBuilder) zzr.zzak();
    }

    /**
     * Copy-on-write: if zzn.zze() is false, zzn is first replaced by zzn.zzc(), so writes through
     * the returned map land in the replacement rather than in the value MapField.zza() gave.
     */
    final Map zzB() {
        if (!zzn.zze()) {
            zzn = zzn.zzc();
        }
        return zzn;
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zzr;
                    }
                    return new AutomationTraitProtoBuilder(null);
                }
                return new AutomationTraitProto();
            }
            // Holds ValidationIssueProto.class, the map entry descriptor from
            // AutomationTraitMapDefaults and zzarc.class among the strings. Dispatch otherwise
            // uses the same indices as the other messages, and index 1 throws.
            Object[] objects = {"", "", "", "", "", "", "", "", ValidationIssueProto.class, "", "", "",
                    AutomationTraitMapDefaults.zza, "", "", "", zzarc.class};
            return zzaq(zzr,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public final AutomationGraph zzf() {
        AutomationGraph info = this.zzi;
        // Never returns null: with no graph set, it returns the default from
        // AutomationGraph.zzd().
        return info == null ? AutomationGraph.zzd() : info;
    }

    public final Map zzk() {
        // Read-only view; writes must go through zzB, which may replace zzn.
        return Collections.unmodifiableMap(zzn);
    }

    final void zzs(String id) {
        id.getClass();
        this.zze = id;
    }

    final void zzt(String title) {
        title.getClass();
        this.zzf = title;
    }

    final void zzu(String summary) {
        summary.getClass();
        this.zzg = summary;
    }

    final void zzv(String type) {
        type.getClass();
        zzb |= 1;
        this.zzh = type;
    }

    final void zzw(AutomationGraph info) {
        info.getClass();
        this.zzi = info;
        zzb |= 2;
    }

    final void zzy(Iterable values) {
        // Same copy-on-write as zzB: a list whose zza() is false is copied with zzax before zzae
        // appends the values.
        RepeatedFieldList list = this.zzk;
        if (!list.zza()) {
            this.zzk = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(values, this.zzk);
    }

    public static AutomationTraitProto zzr() {
        return zzr;
    }

    final void zzA(boolean flagC) {
        this.zzm = flagC;
    }

    final void zzC(String code) {
        zzb |= 4;
        this.zzo = code;
    }

    final void zzD(int count) {
        zzb |= 8;
        this.zzp = count;
    }

    public final String zza() {
        return zze;
    }

    public final String zzb() {
        return zzf;
    }

    public final String zzc() {
        return zzg;
    }

    public final String zzd() {
        return zzh;
    }

    public final boolean zzg() {
        return zzj;
    }

    public final List zzh() {
        return zzk;
    }

    public final boolean zzi() {
        return zzl;
    }

    public final boolean zzj() {
        return zzm;
    }

    /**
     * True only after zzC has set bit 4.
     */
    public final boolean zzl() {
        return (zzb & 4) != 0;
    }

    public final String zzm() {
        return zzo;
    }

    /**
     * zzo() reads 0 both when unset and after zzD(0); only bit 8 tells the two apart, so zzD(0)
     * makes zzn() true.
     */
    public final boolean zzn() {
        return (zzb & 8) != 0;
    }

    public final int zzo() {
        return zzp;
    }

    final void zzx(boolean flagA) {
        this.zzj = flagA;
    }

    final void zzz(boolean flagB) {
        this.zzl = flagB;
    }
}
