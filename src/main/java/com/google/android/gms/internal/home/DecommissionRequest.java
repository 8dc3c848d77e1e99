/*
 * Request message with a name, an eligibility code kept as its int number, and two repeated lists,
 * devices and bridgedDevices. Instances come from parseFrom or DecommissionRequestBuilder, whose
 * methods forward to the package-private setters and addAll methods here. Getters convert the
 * stored int back to a DecommissionEligibilityCode and hand out the lists.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class DecommissionRequest extends GeneratedMessage implements MessageOrBuilder {

    static {
        DecommissionRequest defaultInstance = new DecommissionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.zzap(DecommissionRequest.class, defaultInstance);
    }

    static final DecommissionRequest DEFAULT_INSTANCE;
    private RepeatedFieldList devices = zzaw();
    private RepeatedFieldList bridgedDevices = zzaw();
    private String name = "";
    /**
     * Holds the int from getNumber rather than the enum, starting at 0; getEligibility converts it
     * back on every read.
     */
    private int eligibility;

    private DecommissionRequest() {
    }

    public static DecommissionRequest parseFrom(byte[] data) throws InvalidMessageException {
        return (DecommissionRequest) GeneratedMessage.zzaz(DEFAULT_INSTANCE, data);
    }

    public static DecommissionRequestBuilder newBuilder() {
        return (DecommissionRequestBuilder) DEFAULT_INSTANCE.zzak();
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // One entry per instance field of this class, four here, passed with
                // DEFAULT_INSTANCE to zzaq.
                Object[] objArr = {"", "", "", ""};
                return zzaq(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return new DecommissionRequest();
            case 5:
                return new DecommissionRequestBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * A null value throws NullPointerException at getNumber before the field changes.
     */
    final void setEligibility(DecommissionEligibilityCode value) {
        this.eligibility = value.getNumber();
    }

    final void addAllDevices(Iterable values) {
        RepeatedFieldList list = this.devices;
        // When zza() on the current list is false, the field is replaced by the list zzax returns
        // for it; the field is then read again so zzae receives the replacement and not the stale
        // local.
        if (!list.zza()) {
            this.devices = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(values, this.devices);
    }

    final void addAllBridgedDevices(Iterable values) {
        RepeatedFieldList list = this.bridgedDevices;
        if (!list.zza()) {
            this.bridgedDevices = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(values, this.bridgedDevices);
    }

    public final DecommissionEligibilityCode getEligibility() {
        DecommissionEligibilityCode result = DecommissionEligibilityCode.forNumber(this.eligibility);
        // A null from forNumber becomes UNRECOGNIZED, so callers never get null.
        return result == null ? DecommissionEligibilityCode.UNRECOGNIZED : result;
    }

    public final List getDevicesList() {
        // Hands out the field's list object itself; this method neither copies nor wraps it.
        return this.devices;
    }

    public final List getBridgedDevicesList() {
        return this.bridgedDevices;
    }

    public final String getName() {
        return this.name;
    }

    final void setName(String value) {
        this.name = value;
    }
}
