/*
 * Message pairing a name string with a nested RecordMessage, with a bit field that tracks whether
 * the record is present. newBuilder obtains a NamedRecordMessageBuilder from the default instance
 * through zzak. The builder then reaches the package-private setters here to change the message it
 * wraps.
 */
package com.google.android.gms.internal.home;

public final class NamedRecordMessage extends GeneratedMessage implements MessageOrBuilder {
    static final NamedRecordMessage defaultInstance;
    private String name;
    private int bitField;
    private RecordMessage record;

    static {
        defaultInstance = new NamedRecordMessage();
        GeneratedMessage.zzap(NamedRecordMessage.class, defaultInstance);
    }

    private NamedRecordMessage() {
        this.name = "";
    }

    public static NamedRecordMessageBuilder newBuilder() {
        // The cast holds only because zze's case 4 creates a NamedRecordMessageBuilder.
        return (NamedRecordMessageBuilder) NamedRecordMessage.defaultInstance.zzak();
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                return zzaq(NamedRecordMessage.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new NamedRecordMessage();
            }
            case 4: {
                return new NamedRecordMessageBuilder(null);
            }
            case 5: {
                return NamedRecordMessage.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    final void setName(String s) {
        // Calling getClass on the argument throws a NullPointerException for null before name is
        // changed.
        s.getClass();
        this.name = s;
    }

    final void setRecord(RecordMessage s) {
        s.getClass();
        this.record = s;
        // Only the record setter sets bit 0x1. Setting the name leaves bitField unchanged, so the
        // name has no presence bit.
        this.bitField |= 0x1;
    }
}
