/*
 * Holds several strings, an AutomationGraph, two repeated lists, a map, three int fields read as
 * numbered cases, two booleans and two further sub-messages, behind a shared default instance.
 * Instances come from parsing bytes with zzq; no setters appear here. Sub-message getters fall
 * back to each type's default when the field is null, zzk, zzm and zzo test bits 8, 16 and 32 of
 * zzb, and zzt, zzu and zzv turn the stored ints into a shifted numbering.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SuggestedAutomation extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Default instance, registered in the static block and returned by zzr.
     */
    static final SuggestedAutomation zzw = new SuggestedAutomation();
    /**
     * Presence bits; bits 8, 16 and 32 are read by zzk, zzm and zzo.
     */
    private int zzb;
    private AutomationGraph zzi;
    private int zzj;
    private int zzl;
    private int zzm;
    private boolean zzp;
    private zzagr zzs;
    private boolean zzu;
    private AutomationSourceMetadata zzv;
    /**
     * Starts from MapField.zza(); zzh exposes it only through a read-only wrapper.
     */
    private MapField zzo = MapField.zza();
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private RepeatedFieldList zzk = zzaw();
    private String zzn = "";
    private String zzq = "";
    private String zzr = "";
    private RepeatedFieldList zzt = zzaw();

    static {
        GeneratedMessage.zzap(SuggestedAutomation.class, zzw);
    }

    private SuggestedAutomation() {
    }

    /**
     * Parses the bytes against the default instance; input that does not parse raises
     * InvalidMessageException.
     */
    public static SuggestedAutomation zzq(byte[] bytes) throws InvalidMessageException {
        return (SuggestedAutomation) GeneratedMessage.zzaz(zzw, bytes);
    }

    // Generated-message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        // Through the nested checks, index 4 falls out to the builder returned at the end, while
        // index 1 and any index above 5 throw a NullPointerException.
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index == 5) {
                        return zzw;
                    }
                    throw null;
                }
            } else {
                return new SuggestedAutomation();
            }
        } else {
            return zzaq(zzw, "", new Object[]{"", "", "", "", "", "", "", "", "", ValidationIssueProto.class, "", "", "", SuggestedAutomationMapDefaults.zza, "", "", "", "", "", zzarc.class, "", ""});
        }
        // Reached only for index 4.
        return new SuggestedAutomationBuilder(null);
    }

    public final AutomationGraph zzf() {
        AutomationGraph current = this.zzi;
        // A null field yields AutomationGraph.zzd(), so this getter cannot tell an unset graph
        // from a default one.
        return current == null ? AutomationGraph.zzd() : current;
    }

    public final Map zzh() {
        // The wrapper blocks writes by callers, but later changes to zzo still show through it.
        return Collections.unmodifiableMap(this.zzo);
    }

    public final zzagr zzn() {
        zzagr current = this.zzs;
        return current == null ? zzagr.zzc() : current;
    }

    public final AutomationSourceMetadata zzp() {
        AutomationSourceMetadata current = this.zzv;
        return current == null ? AutomationSourceMetadata.zza() : current;
    }

    public static SuggestedAutomation zzr() {
        return zzw;
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final String zzc() {
        return this.zzg;
    }

    public final String zzd() {
        return this.zzh;
    }

    public final List zzg() {
        // Returns the list field directly, without the read-only wrapper used for the map.
        return this.zzk;
    }

    public final boolean zzi() {
        return this.zzp;
    }

    public final String zzj() {
        return this.zzq;
    }

    public final boolean zzk() {
        return (this.zzb & 8) != 0;
    }

    public final String zzl() {
        return this.zzr;
    }

    public final boolean zzm() {
        return (this.zzb & 16) != 0;
    }

    public final boolean zzo() {
        return (this.zzb & 32) != 0;
    }

    // Maps the stored wire value 0/1/2 to 2/3/4; any other value maps to 1.
    public final int zzt() {
        int value = this.zzj;
        int result = 2;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    // For a stored 7, result becomes 0 here and the check below turns it into 1,
                    // so 0 never leaves the method.
                    result = 0;
                } else {
                    result = 4;
                }
            } else {
                result = 3;
            }
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    // Maps the stored wire value 0/1/2 to 2/3/4; any other value maps to 1.
    public final int zzu() {
        // Same mapping as zzt applied to zzl; for example a stored 1 returns 3.
        int value = this.zzl;
        int result = 2;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    result = 0;
                } else {
                    result = 4;
                }
            } else {
                result = 3;
            }
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    // Maps the stored wire value 0/1/2 to 2/3/4; any other value maps to 1.
    public final int zzv() {
        // Same mapping again for zzm; for example a stored 2 returns 4 and a stored 0 returns 2.
        int value = this.zzm;
        int result = 2;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    result = 0;
                } else {
                    result = 4;
                }
            } else {
                result = 3;
            }
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }
}
