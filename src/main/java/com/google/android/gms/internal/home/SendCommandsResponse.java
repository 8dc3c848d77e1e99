/*
 * Defines a message type with no fields whose single default instance, zzh, is created and
 * registered with GeneratedMessage when the class loads. zzh() asks that instance's zze for
 * operation 7, which after the minus one becomes case 6 and returns a parser built on first use.
 * Other operation numbers yield the initialized flag, the message info, a fresh instance, a
 * builder or the default instance.
 */
package com.google.android.gms.internal.home;

/** The service's answer to a send-commands request. */
public final class SendCommandsResponse extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Caches the parser lazily; it is volatile so that a thread passing the unlocked null check in
     * case 6 sees a fully built parser.
     */
    private static volatile ProtoMessageParser zzi;
    static final SendCommandsResponse zzh = new SendCommandsResponse();

    static {
        GeneratedMessage.zzap(SendCommandsResponse.class, zzh);
    }

    private SendCommandsResponse() {
    }

    public static ProtoMessageParser zzh() {
        // Passing 7 gives index 6 in zze, which selects the cached-parser branch.
        return (ProtoMessageParser) zzh.zze(7, null, null);
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zzh, "", new Object[0]);
            case 3:
                return new SendCommandsResponse();
            case 4:
                return new GeneratedMessageBuilder(zzh) {};
            case 5:
                return zzh;
            case 6: {
                ProtoMessageParser parser = SendCommandsResponse.zzi;
                if (parser == null) {
                    synchronized (SendCommandsResponse.class) {
                        // The field is read again under the class lock, so two threads that both
                        // saw null still build only one parser.
                        parser = SendCommandsResponse.zzi;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzh);
                            SendCommandsResponse.zzi = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Index 1 and any index above 6 throw a NullPointerException.
                throw null;
        }
    }
}
