/*
 * Response message with status, code and count integers, three strings, a nested FlagRecord and
 * TimestampMessage, timing and retry settings, flags and a bit field. parseFrom decodes bytes by
 * passing the shared default instance to GeneratedMessage.zzaz and casting the result. The getters
 * read fields directly. zze supplies the default, new instances, a builder or the twelve-entry
 * zzaq result by number.
 */
package com.google.android.gms.internal.home;

public final class ResponseEnvelope extends GeneratedMessage implements MessageOrBuilder {
    static final ResponseEnvelope defaultInstance;
    private int bitField;
    private int status;
    private int code;
    private FlagRecord flagRecord;
    private String name;
    private String label;
    private int count;
    private String tag;
    private TimestampMessage details;
    private int timeoutMs;
    private int retries;
    private int flags;

    static {
        defaultInstance = new ResponseEnvelope();
        GeneratedMessage.zzap(ResponseEnvelope.class, defaultInstance);
    }

    private ResponseEnvelope() {
        // The three strings start as "", so getName, getLabel and getTag return "" rather than
        // null on a fresh instance.
        this.name = "";
        this.label = "";
        this.tag = "";
    }

    public static ResponseEnvelope parseFrom(final byte[] array) throws InvalidMessageException {
        // The cast holds because zzaz receives this class's own default instance. Malformed input
        // is signalled by the declared InvalidMessageException.
        return (ResponseEnvelope) GeneratedMessage.zzaz(ResponseEnvelope.defaultInstance, array);
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Twelve entries are passed to zzaq here, alongside the default instance.
                final Object[] array = {"", "", "", "", "", "", "", "", "", "", "", ""};
                return zzaq(ResponseEnvelope.defaultInstance,
                        "",
                        array);
            }
            case 3: {
                return new ResponseEnvelope();
            }
            case 4: {
                return new ResponseEnvelopeBuilder(null);
            }
            case 5: {
                return ResponseEnvelope.defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * Like the other getters, this returns the raw field with no bitField check, so an unset value
     * reads as 0 or "".
     */
    public final int getStatus() {
        return this.status;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getTag() {
        return this.tag;
    }
}
