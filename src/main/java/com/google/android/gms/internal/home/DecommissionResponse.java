/*
 * Response message with a result code, an eligibility code, a message string and a list of
 * affected devices. Both codes are stored as ints: setters keep getNumber of the enum, and getters
 * convert back, using UNRECOGNIZED for numbers with no match. Instances come from parseFrom or
 * from DecommissionResponseBuilder.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class DecommissionResponse extends GeneratedMessage implements MessageOrBuilder {

    static final DecommissionResponse DEFAULT_INSTANCE;
    private RepeatedFieldList affectedDevices;
    private String message;
    private int result;
    private int eligibility;

    static {
        DecommissionResponse defaultInstance = new DecommissionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.zzap(DecommissionResponse.class, defaultInstance);
    }

    {
        // This instance initializer runs before the constructor body for every instance,
        // DEFAULT_INSTANCE included, so the list and message start non-null.
        affectedDevices = zzaw();
        message = "";
    }

    private DecommissionResponse() {
    }

    public static DecommissionResponse parseFrom(byte[] data) throws InvalidMessageException {
        return (DecommissionResponse) GeneratedMessage.zzaz(DEFAULT_INSTANCE, data);
    }

    public static DecommissionResponseBuilder newBuilder() {
        return (DecommissionResponseBuilder) DEFAULT_INSTANCE.zzak();
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objArr = {"", "", "", ""};
                return zzaq(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return new DecommissionResponse();
            case 5:
                return new DecommissionResponseBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    final void setResult(DecommissionResult value) {
        // A null value throws NullPointerException here, leaving result unchanged.
        this.result = value.getNumber();
    }

    final void setEligibility(DecommissionEligibilityCode value) {
        this.eligibility = value.getNumber();
    }

    final void addAllAffectedDevices(Iterable values) {
        RepeatedFieldList list = this.affectedDevices;
        // Same guard as the other addAll methods: the list is swapped for zzax's result when zza()
        // is false, and zzae then gets the field's current list.
        if (!list.zza()) {
            this.affectedDevices = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(values, this.affectedDevices);
    }

    public final DecommissionResult getResult() {
        DecommissionResult result;
        int i = this.result;
        // Maps the int by hand rather than through a lookup: 0 gives UNSPECIFIED, 1 SUCCESS, 2
        // FAILURE, and any other value, for example 5, leaves result null.
        if (i != 0) {
            if (i != 1) {
                if (i != 2)
                    result = null;
                else
                    result = DecommissionResult.DECOMMISSION_RESULT_FAILURE;
            } else {
                result = DecommissionResult.DECOMMISSION_RESULT_SUCCESS;
            }
        } else {
            result = DecommissionResult.DECOMMISSION_RESULT_UNSPECIFIED;
        }
        // That null becomes UNRECOGNIZED, so a stored 5 reads back as UNRECOGNIZED.
        return result == null ? DecommissionResult.UNRECOGNIZED : result;
    }

    public final DecommissionEligibilityCode getEligibility() {
        DecommissionEligibilityCode result = DecommissionEligibilityCode.forNumber(this.eligibility);
        // A null from forNumber is replaced by UNRECOGNIZED.
        return result == null ? DecommissionEligibilityCode.UNRECOGNIZED : result;
    }

    public final List getAffectedDevicesList() {
        return this.affectedDevices;
    }

    public final String getMessage() {
        return this.message;
    }

    final void setMessage(String value) {
        this.message = value;
    }
}
