/*
 * Holds a response message with three optional nested values of type ReadObjectsResponse,
 * WriteObjectsResponse and SendCommandsResponse, and serves the message runtime through zze. Each
 * getter falls back to its nested type's default when the field is null. zze builds new messages
 * and builders on request, and it creates a parser lazily on first use and reuses it afterwards.
 */
package com.google.android.gms.internal.home;

/** The interaction service's response, as the client reads it from a DataHolder: one answer of a kind. */
public final class InteractionServiceResponse extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Cached parser, declared volatile so that the double-checked lock in zze publishes a fully
     * built instance to other threads.
     */
    private static volatile ProtoMessageParser zzi;
    static final InteractionServiceResponse zzh = new InteractionServiceResponse();
    private int zzb;
    private ReadObjectsResponse zze;
    private WriteObjectsResponse zzf;
    private SendCommandsResponse zzg;

    static {
        GeneratedMessage.zzap(InteractionServiceResponse.class, zzh);
    }

    private InteractionServiceResponse() {
    }

    /** The answer to a read. */
    public final ReadObjectsResponse zzg() {
        return this.zze == null ? ReadObjectsResponse.zzf() : this.zze;
    }

    /** The answer to a write. */
    public final WriteObjectsResponse zzh() {
        return this.zzf == null ? WriteObjectsResponse.zzf() : this.zzf;
    }

    /** The answer to sent commands. */
    public final SendCommandsResponse zzi() {
        // Unlike the other two getters, this one falls back to the static field
        // SendCommandsResponse.zzh rather than to a factory method.
        return this.zzg == null ? SendCommandsResponse.zzh : this.zzg;
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Codes are shifted down by one before the switch, so code 2, code 0 and anything above 7
        // reach the default and throw NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zzh, "", new Object[0]);
            case 3:
                return new InteractionServiceResponse();
            case 4:
                return new GeneratedMessageBuilder(zzh) {};
            case 5:
                return zzh;
            case 6: {
                ProtoMessageParser parser = InteractionServiceResponse.zzi;
                if (parser == null) {
                    synchronized (InteractionServiceResponse.class) {
                        parser = InteractionServiceResponse.zzi;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzh);
                            InteractionServiceResponse.zzi = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
