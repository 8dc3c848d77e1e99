/*
 * Generated message whose single field is a repeated list, with SuggestionEntryProto named in its
 * message info. zzb(byte[]) parses bytes against the shared zze instance through
 * GeneratedMessage.zzaz and reports malformed input as InvalidMessageException, and zza() exposes
 * the parsed list.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class SuggestionListProto extends GeneratedMessage implements MessageOrBuilder {
    static final SuggestionListProto zze;
    private RepeatedFieldList zzb = zzaw();

    static {
        SuggestionListProto defaultInstance = new SuggestionListProto();
        zze = defaultInstance;
        GeneratedMessage.zzap(SuggestionListProto.class, defaultInstance);
    }

    private SuggestionListProto() {
    }

    /**
     * Declares InvalidMessageException, so callers must handle bytes that fail to parse.
     */
    public static SuggestionListProto zzb(byte[] bytes) throws InvalidMessageException {
        return (SuggestionListProto) GeneratedMessage.zzaz(zze, bytes);
    }

    // Generated-message hook; the first argument selects the operation.
    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", SuggestionEntryProto.class};
                return zzaq(zze, "", objects);
            case 3:
                return new SuggestionListProto();
            case 4:
                return new SuggestionListProtoBuilder(null);
            case 5:
                return zze;
        }
    }

    /**
     * Returns the field object itself, with no unmodifiable wrapper, unlike
     * SyncNodesRequestProto.zzc() for its map.
     */
    public final List zza() {
        return this.zzb;
    }
}
