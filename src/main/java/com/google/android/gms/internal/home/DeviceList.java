/*
 * Message with a name and a repeated devices list, parsed with parseFrom or built with
 * DeviceListBuilder. addAllDevices is package-private and reached through that builder.
 * getDevicesList returns the field's list object itself.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class DeviceList extends GeneratedMessage implements MessageOrBuilder {
    static {
        DeviceList defaultInstance = new DeviceList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.zzap(DeviceList.class, defaultInstance);
    }

    static final DeviceList DEFAULT_INSTANCE;
    private String name;
    private RepeatedFieldList devices;

    {
        // This instance initializer runs before the constructor body for every instance, so the
        // name and list are set even on DEFAULT_INSTANCE.
        this.name = "";
        this.devices = zzaw();
    }

    private DeviceList() {
    }

    public static DeviceList parseFrom(byte[] data) throws InvalidMessageException {
        return (DeviceList) GeneratedMessage.zzaz(DEFAULT_INSTANCE, data);
    }

    public static DeviceListBuilder newBuilder() {
        return (DeviceListBuilder) DEFAULT_INSTANCE.zzak();
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objArr = {"", ""};
                return zzaq(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return new DeviceList();
            case 5:
                return new DeviceListBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    final void addAllDevices(Iterable values) {
        RepeatedFieldList list = this.devices;
        // When zza() is false, the list is replaced with zzax's result before zzae runs; zzae is
        // given the field, not the local, so it gets the replacement.
        if (!list.zza()) {
            this.devices = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(values, this.devices);
    }

    public final String getName() {
        return this.name;
    }

    public final List getDevicesList() {
        // No copy or wrapper is made here.
        return this.devices;
    }

    final void setName(String value) {
        this.name = value;
    }
}
