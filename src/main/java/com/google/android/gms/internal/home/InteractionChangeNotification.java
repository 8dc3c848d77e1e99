/*
 * Defines a message type with no fields of its own. It registers a shared default instance with
 * GeneratedMessage when the class loads and answers the runtime's numbered requests through zze.
 * Callers obtain a parser with zzj, which asks zze for index 7; that parser is created on the
 * first request and reused afterwards.
 */
package com.google.android.gms.internal.home;

/** A change notification of an interaction subscription, as the service sends it. */
public final class InteractionChangeNotification extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Volatile so that a parser written under the class lock by one thread is seen by other
     * threads that read it without the lock.
     */
    private static volatile ProtoMessageParser zzi;
    static final InteractionChangeNotification zzh = new InteractionChangeNotification();

    static {
        GeneratedMessage.zzap(InteractionChangeNotification.class, zzh);
    }

    private InteractionChangeNotification() {
    }

    public static ProtoMessageParser zzj() {
        // Index 7 lands on case 6 because zze switches on method minus one.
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
                return new InteractionChangeNotification();
            case 4:
                return new GeneratedMessageBuilder(zzh) {};
            case 5:
                return zzh;
            case 6: {
                ProtoMessageParser parser = InteractionChangeNotification.zzi;
                if (parser == null) {
                    synchronized (InteractionChangeNotification.class) {
                        parser = InteractionChangeNotification.zzi;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzh);
                            InteractionChangeNotification.zzi = parser;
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
