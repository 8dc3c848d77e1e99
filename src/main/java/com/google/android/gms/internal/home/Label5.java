package com.google.android.gms.internal.home;

/** A numbered, titled entry: a Matter endpoint's number and its node's object id. */
public final class Label5 extends GeneratedMessage implements MessageOrBuilder {
    static final Label5 defaultInstance;
    private int count;
    private String title;

    static {
        defaultInstance = new Label5();
        GeneratedMessage.zzap(Label5.class, defaultInstance);
    }

    private Label5() {
        this.title = "";
    }

    public static Label5 parseFrom(final byte[] array) throws InvalidMessageException {
        return (Label5) GeneratedMessage.zzaz(Label5.defaultInstance, array);
    }

    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Label5();
            case 4:
                return new GeneratedMessageBuilder(Label5.defaultInstance);
            case 5:
                return Label5.defaultInstance;
            default:
                throw null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final String getTitle() {
        return this.title;
    }
}
