/*
 * Holds a repeated list of element ids. The builder appends to it through zzg, and zzc returns the
 * live list.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ElementIdList extends GeneratedMessage implements MessageOrBuilder {
    static final ElementIdList zze = new ElementIdList();
    /**
     * Starts as the list zzaw returns; zzg may replace it before adding to it.
     */
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(ElementIdList.class, zze);
    }

    private ElementIdList() {
    }

    public static ElementIdListBuilder zzf() {
        return (ElementIdListBuilder) zze.zzak();
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zze, "", new Object[]{""});
            case 3:
                return new ElementIdList();
            case 4:
                return new ElementIdListBuilder((byte[]) null);
            case 5:
                return zze;
            default:
                throw null;
        }
    }

    /**
     * When current.zza() is false, the field is swapped for zzax(current) before zzae appends, so
     * the new items land in the replacement.
     */
    final void zzg(Iterable iterable) {
        RepeatedFieldList current = this.zzb;
        if (!current.zza()) {
            this.zzb = GeneratedMessage.zzax(current);
        }

        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    /**
     * Returns the field itself; the builder wraps it so callers cannot change it.
     */
    public final List zzc() {
        return this.zzb;
    }
}
