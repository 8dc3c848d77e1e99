/*
 * Message holding two zzazj sub-messages, zze and zzf, whose set states are bits 1 and 2 of zzb.
 * Its getters substitute zzazj's default instance for a null field, and its own default zzg,
 * returned by zzd(), is what zzazv.zzf() falls back to. zzc() returns a zzazw builder.
 */
package com.google.android.gms.internal.home;

public final class zzazx extends GeneratedMessage implements MessageOrBuilder {
    static final zzazx zzg = new zzazx();
    private int zzb;
    private zzazj zze;
    private zzazj zzf;

    static {
        GeneratedMessage.zzap(zzazx.class, zzg);
    }

    private zzazx() {
    }

    public static zzazw zzc() {
        return (zzazw) zzg.zzak();
    }

    public final zzazj zza() {
        // When zze was never set, this returns zzazj.zzi, so callers need no null check; zzb()
        // below does the same for zzf.
        zzazj labeledItems = this.zze;
        return labeledItems == null ? zzazj.zzg() : labeledItems;
    }

    public final zzazj zzb() {
        zzazj labeledItems = this.zzf;
        return labeledItems == null ? zzazj.zzg() : labeledItems;
    }

    // Handles the generic message operations selected by the method index.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Methods 1 and 3 to 6 are answered; method 2 and unknown methods throw
        // NullPointerException.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new zzazw((byte[]) null);
                }
                if (methodIndex == 5) {
                    return zzg;
                }
                throw null;
            }
            return new zzazx();
        }
        return zzaq(zzg, "", new Object[]{"", "", ""});
    }

    final void zzf(zzazj labeledItems) {
        // getClass() throws NullPointerException for a null argument before zze or zzb change.
        labeledItems.getClass();
        this.zze = labeledItems;
        this.zzb |= 1;
    }

    final void zzg(zzazj labeledItems) {
        labeledItems.getClass();
        this.zzf = labeledItems;
        // Bit 2 marks zzf; setting both fields leaves zzb at 3.
        this.zzb |= 2;
    }

    public static zzazx zzd() {
        return zzg;
    }
}
