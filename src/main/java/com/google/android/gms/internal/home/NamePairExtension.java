/*
 * Message with two strings, first and second, and a bit field that records which setters have run.
 * The static block creates the default instance and registers it with zzap. Through zzar it also
 * attaches that default to ExtensionHostMessage's default as a message-typed extension under
 * number 58. newBuilder and parseFrom both work from this default, and NamePairExtensionBuilder
 * writes through the package-private setters.
 */
package com.google.android.gms.internal.home;

public final class NamePairExtension extends GeneratedMessage implements MessageOrBuilder {
    static final NamePairExtension defaultInstance;
    private String first;
    private String second;
    /**
     * Bit 0x1 is set by setFirst and bit 0x2 by setSecond. Bits stay set once written, so the
     * field is 0x3 after both setters have run.
     */
    private int bitField;

    static {
        defaultInstance = new NamePairExtension();
        GeneratedMessage.zzap(NamePairExtension.class, defaultInstance);
        GeneratedMessage.zzar(ExtensionHostMessage.getDefaultInstance(), NamePairExtension.defaultInstance, NamePairExtension.defaultInstance, null, 58, FieldType.MESSAGE, NamePairExtension.class);
    }

    /**
     * Both strings start as "", so getFirst and getSecond return "" on a new message.
     */
    private NamePairExtension() {
        this.first = "";
        this.second = "";
    }

    public static NamePairExtension parseFrom(final byte[] array) throws InvalidMessageException {
        return (NamePairExtension) GeneratedMessage.zzaz(NamePairExtension.defaultInstance, array);
    }

    public static NamePairExtensionBuilder newBuilder() {
        return (NamePairExtensionBuilder) NamePairExtension.defaultInstance.zzak();
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Code 2 builds message info from three empty strings.
                final Object[] array = {"", "", ""};
                return zzaq(NamePairExtension.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new NamePairExtension();
            }
            case 4: {
                return new NamePairExtensionBuilder(null);
            }
            case 5: {
                return NamePairExtension.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    final void setFirst(final String first) {
        // Any value, even "", sets bit 0x1, so presence does not depend on content.
        this.bitField |= 0x1;
        this.first = first;
    }

    final void setSecond(final String second) {
        this.bitField |= 0x2;
        this.second = second;
    }
}
