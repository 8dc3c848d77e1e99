/*
 * Search response holding a string and a repeated list, with SearchCameraEventProto.class named in
 * the schema array. zzf writes the string and sets bit 1 of zzb, and zzg appends items to the
 * list. Instances come from zzc parsing bytes, or through a builder from zzd, both based on the
 * shared default zzg.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class SearchResponseProto extends GeneratedMessage implements MessageOrBuilder {
    static final SearchResponseProto zzg = new SearchResponseProto();
    private int zzb;
    private String zze = "";
    private RepeatedFieldList zzf = zzaw();

    static {
        GeneratedMessage.zzap(SearchResponseProto.class, zzg);
    }

    private SearchResponseProto() {
    }

    public static SearchResponseProto zzc(byte[] bytes) throws InvalidMessageException {
        return (SearchResponseProto) GeneratedMessage.zzaz(zzg, bytes);
    }

    public static SearchResponseProtoBuilder zzd() {
        return (SearchResponseProtoBuilder) zzg.zzak();
    }

    // Copies the list first when it is not modifiable, then appends all items.
    final void zzg(Iterable iterable) {
        RepeatedFieldList list = this.zzf;
        if (!list.zza()) {
            // Assigning back is required: zzae then appends to this.zzf, which is now the
            // replacement list, so the items end up in the message.
            this.zzf = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzf);
    }

    public final String zza() {
        return this.zze;
    }

    /**
     * Returns the held list itself. A later zzg may swap in a different list, after which a
     * reference returned earlier no longer tracks the message.
     */
    public final List zzb() {
        return this.zzf;
    }

    final void zzf(String value) {
        this.zzb |= 1;
        this.zze = value;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = new Object[4];
            System.arraycopy(new Object[]{"", "", "", SearchCameraEventProto.class}, 0, objects, 0, 4);
            return zzaq(zzg, "", objects);
        } else if (index == 3) {
            return new SearchResponseProto();
        } else {
            if (index == 4) {
                return new SearchResponseProtoBuilder(null);
            }
            if (index == 5) {
                return zzg;
            }
            throw null;
        }
    }
}
