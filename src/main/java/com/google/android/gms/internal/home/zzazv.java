/*
 * Message combining two strings, three optional sub-messages and one slot zzf that holds either a
 * TraitPayloadProto or a zzazz. Case number zze tells them apart. Plain fields record their set
 * state in zzb, while the shared slot records it only in zze. Getters never return null: they fall
 * back to each type's default. Dispatch keeps a stored byte zzl like zzazt. zzi() returns a zzazu
 * builder.
 */
package com.google.android.gms.internal.home;

public final class zzazv extends GeneratedMessage implements MessageOrBuilder {
    static final zzazv zzm = new zzazv();
    /**
     * Shared slot whose content is read only when zze is 5 (TraitPayloadProto) or 8 (zzazz); zze
     * starts at 0, so neither getter reads it at first.
     */
    private Object zzf;
    private int zze = 0;
    private int zzb;
    private zzazj zzj;
    private TimestampMessage zzh;
    private byte zzl;
    private String zzg = "";
    private zzazx zzk;
    private String zzi;

    static {
        GeneratedMessage.zzap(zzazv.class, zzm);
    }

    private zzazv() {
        String str = "";
        // zzl starts at 2, so method 1 returns 2 until a recording call stores 0 or 1.
        this.zzl = 2;
        this.zzi = str;
    }

    public static zzazu zzi() {
        return (zzazu) zzm.zzak();
    }

    // Handles the generic message operations selected by the method index;
    // index 1 records whether the message is initialized.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            // Returns the stored zzl rather than a fixed 1.
            return Byte.valueOf(this.zzl);
        }
        if (methodIndex != 2) {
            byte b = 1;
            if (methodIndex == 3) {
                return new zzazv();
            }
            if (methodIndex != 4) {
                if (methodIndex != 5) {
                    // Reached by every method other than 1 and 3 to 6; stores 1 when first is
                    // non-null and 0 when it is null, then returns null.
                    if (first == null) {
                        b = 0;
                    }
                    this.zzl = b;
                    return null;
                }
                return zzm;
            }
            return new zzazu((byte[]) null);
        }
        // Ten entries; the seventh is TraitPayloadProto.class and the tenth zzazz.class, the two
        // types that zzf can hold.
        return zzaq(zzm, "", new Object[]{"", "", "", "", "", "", TraitPayloadProto.class, "", "", zzazz.class});
    }

    public final TimestampMessage zzb() {
        TimestampMessage header2 = this.zzh;
        // A null zzh is never returned; TimestampMessage.zzh() is returned in its place.
        return header2 == null ? TimestampMessage.zzh() : header2;
    }

    public final zzazj zzd() {
        zzazj labeledItems = this.zzj;
        return labeledItems == null ? zzazj.zzg() : labeledItems;
    }

    public final zzazx zzf() {
        zzazx labeledPair2 = this.zzk;
        return labeledPair2 == null ? zzazx.zzd() : labeledPair2;
    }

    public final TraitPayloadProto zzg() {
        // Only case 5 casts zzf; after zzo then zzp, zze is 8, so this returns
        // TraitPayloadProto.zzj() even though a reading was once set.
        if (this.zze == 5) {
            return (TraitPayloadProto) this.zzf;
        }
        return TraitPayloadProto.zzj();
    }

    public final zzazz zzh() {
        if (this.zze == 8) {
            return (zzazz) this.zzf;
        }
        // Any case other than 8, including the starting 0, gives zzazz.zzc().
        return zzazz.zzc();
    }

    final void zzk(TimestampMessage header2) {
        // getClass() throws NullPointerException on a null argument before any field changes, and
        // the same holds for the other sub-message setters.
        header2.getClass();
        this.zzh = header2;
        // Bits of zzb here: 1 for zzg, 2 for zzh, 4 for zzi, 8 for zzj and 16 for zzk; setting all
        // five gives 31.
        this.zzb |= 2;
    }

    final void zzm(zzazj labeledItems) {
        labeledItems.getClass();
        this.zzj = labeledItems;
        this.zzb |= 8;
    }

    final void zzn(zzazx labeledPair2) {
        labeledPair2.getClass();
        this.zzk = labeledPair2;
        this.zzb |= 16;
    }

    final void zzo(TraitPayloadProto reading) {
        reading.getClass();
        this.zzf = reading;
        // Switching the case to 5 drops any zzazz held before; zzb is not touched.
        this.zze = 5;
    }

    final void zzp(zzazz deviceConfig) {
        deviceConfig.getClass();
        this.zzf = deviceConfig;
        // Case 8 marks zzf as a zzazz, replacing a TraitPayloadProto set earlier.
        this.zze = 8;
    }

    public final String zza() {
        return this.zzg;
    }

    @Deprecated
    public final String zzc() {
        return this.zzi;
    }

    final void zzj(String str) {
        // Bit 1 marks zzg; zzl below uses bit 4.
        this.zzb |= 1;
        this.zzg = str;
    }

    final void zzl(String str) {
        this.zzb |= 4;
        this.zzi = str;
    }
}
