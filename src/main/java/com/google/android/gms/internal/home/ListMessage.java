/*
 * Message holding a string-keyed map of labels and two repeated lists, entries and tags. The
 * static initialiser registers the default instance with GeneratedMessage.zzap and then passes it
 * to GeneratedMessage.zzar together with ExtensionHostMessage's default. parseFrom decodes bytes
 * through GeneratedMessage.zzaz. zze's case 2 includes MapEntryDefaults.defaultEntry, which ties
 * the labels map to MultiFieldMessage values.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ListMessage extends GeneratedMessage implements MessageOrBuilder {
    static final ListMessage defaultInstance;
    private MapField labels;
    private RepeatedFieldList entries;
    private RepeatedFieldList tags;

    static {
        defaultInstance = new ListMessage();
        GeneratedMessage.zzap(ListMessage.class, defaultInstance);
        // This call must come after defaultInstance is assigned, because it passes that instance
        // twice.
        GeneratedMessage.zzar(ExtensionHostMessage.getDefaultInstance(), ListMessage.defaultInstance, ListMessage.defaultInstance, null, 22, FieldType.MESSAGE, ListMessage.class);
    }

    private ListMessage() {
        // Each new instance starts with its own empty map and lists, so the getters never see
        // null.
        this.labels = MapField.zza();
        this.entries = zzaw();
        this.tags = zzaw();
    }

    public static ListMessage parseFrom(final byte[] array) throws InvalidMessageException {
        return (ListMessage) GeneratedMessage.zzaz(ListMessage.defaultInstance, array);
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", "", MapEntryDefaults.defaultEntry};
                return zzaq(ListMessage.defaultInstance,
                        "", array);
            }
            case 3: {
                return new ListMessage();
            }
            case 4: {
                return new ListMessageBuilder(null);
            }
            case 5: {
                return ListMessage.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    public final Map getLabelsMap() {
        // Callers get a read-only view, so writes through it throw UnsupportedOperationException.
        return Collections.unmodifiableMap(this.labels);
    }

    public final List getEntriesList() {
        // Unlike getLabelsMap, this returns the field itself without an unmodifiable wrapper, and
        // getTagsList does the same.
        return this.entries;
    }

    public final List getTagsList() {
        return this.tags;
    }
}
