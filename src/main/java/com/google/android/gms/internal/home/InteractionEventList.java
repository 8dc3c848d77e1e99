/*
 * Holds a repeated list, a string and a byte that caches the runtime's initialization check. A
 * static default instance is registered when the class loads. zze answers the runtime's requests
 * for that instance, for new instances, for builders and for the field layout passed to zzaq.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class InteractionEventList extends GeneratedMessage implements MessageOrBuilder {
    static final InteractionEventList zzg;
    /**
     * Starts at 2, a value the setter branch below never writes: that branch stores only 0 for a
     * null argument or 1 otherwise, and index 1 returns whichever byte is current.
     */
    private byte zzf = 2;
    private String zzb = "";
    private RepeatedFieldList zze = zzaw();

    static {
        InteractionEventList defaultInstance = new InteractionEventList();
        zzg = defaultInstance;
        GeneratedMessage.zzap(InteractionEventList.class, defaultInstance);
    }

    private InteractionEventList() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.zzf);
            case 1:
            default:
                byte b = arg0 == null ? (byte) 0 : (byte) 1;
                this.zzf = b;
                return null;
            case 2:
                return zzaq(zzg, "", new Object[]{"", "", InteractionEventMessage.class});
            case 3:
                return new InteractionEventList();
            case 4:
                return new InteractionEventListBuilder(null);
            case 5:
                return zzg;
        }
    }

    public static InteractionEventList zzg() {
        return zzg;
    }

    public final String zzc() {
        return this.zzb;
    }

    public final List zzf() {
        // Returns the backing list itself, not a read-only view.
        return this.zze;
    }
}
