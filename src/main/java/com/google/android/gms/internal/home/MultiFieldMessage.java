/*
 * Message with an id, a count, a name, an active flag and a bit field. Its default instance serves
 * as the value prototype for ListMessage's labels map, through MapEntryDefaults. The static
 * initialiser registers the default with GeneratedMessage.zzap. zze returns it, new instances, a
 * MultiFieldMessageBuilder or the zzaq result depending on n.
 */
package com.google.android.gms.internal.home;

public final class MultiFieldMessage extends GeneratedMessage implements MessageOrBuilder {
    static final MultiFieldMessage defaultInstance;
    private int bitField;
    private int id;
    private int count;
    private String name;
    private boolean active;

    static {
        defaultInstance = new MultiFieldMessage();
        GeneratedMessage.zzap(MultiFieldMessage.class, defaultInstance);
    }

    private MultiFieldMessage() {
        // Starting name as an empty string means getName on a new instance returns "" rather than
        // null.
        this.name = "";
    }

    /**
     * MapEntryDefaults calls this during its own static initialisation, so this class's default
     * must already exist by then.
     */
    public static MultiFieldMessage getDefaultInstance() {
        return MultiFieldMessage.defaultInstance;
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        // Offset by one, so n of 5 reaches case 4 and returns a new builder.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", "", "", ""};
                return zzaq(MultiFieldMessage.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new MultiFieldMessage();
            }
            case 4: {
                return new MultiFieldMessageBuilder(null);
            }
            case 5: {
                return MultiFieldMessage.defaultInstance;
            }
            default: {
                // Any n not handled above, including 2, throws a NullPointerException.
                throw null;
            }
        }
    }

    public final int getId() {
        return this.id;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }
}
