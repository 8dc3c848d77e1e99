/*
 * Holds one string name, read through getName, and registers itself with ExtensionHostMessage's
 * default message under the number 69 with FieldType.MESSAGE. Instances come from parseFrom, which
 * parses bytes against the default instance, or from StructureTraitMessageBuilder.
 */
package com.google.android.gms.internal.home;

public final class StructureTraitMessage extends GeneratedMessage implements MessageOrBuilder {
    static final StructureTraitMessage defaultInstance;
    private String name;
    private int bitField;

    static {
        // Assigned before zzap and zzar run, so both receive a built instance.
        defaultInstance = new StructureTraitMessage();
        GeneratedMessage.zzap(StructureTraitMessage.class, defaultInstance);
        GeneratedMessage.zzar(ExtensionHostMessage.getDefaultInstance(), StructureTraitMessage.defaultInstance, StructureTraitMessage.defaultInstance, null, 69, FieldType.MESSAGE, StructureTraitMessage.class);
    }

    private StructureTraitMessage() {
        // Starts empty, so getName returns empty rather than null for a message with no name.
        this.name = "";
    }

    /**
     * Input that does not parse raises InvalidMessageException.
     */
    public static StructureTraitMessage parseFrom(final byte[] array) throws InvalidMessageException {
        return (StructureTraitMessage) GeneratedMessage.zzaz(StructureTraitMessage.defaultInstance, array);
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", ""};
                return zzaq(StructureTraitMessage.defaultInstance,
                        "", array);
            }
            case 3: {
                return new StructureTraitMessage();
            }
            case 4: {
                return new StructureTraitMessageBuilder(null);
            }
            case 5: {
                return StructureTraitMessage.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getName() {
        return this.name;
    }
}
