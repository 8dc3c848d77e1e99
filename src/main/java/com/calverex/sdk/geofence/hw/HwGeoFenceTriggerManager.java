package com.calverex.sdk.geofence.hw;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;

import com.huawei.hms.location.Geofence;

/**
 * Reports each geofence transition to the cloud, which runs the scenes that wait on it.
 */
public class HwGeoFenceTriggerManager {
    private static final HwGeoFenceTriggerManager INSTANCE = new HwGeoFenceTriggerManager();
    private final Business business = new Business();

    public static HwGeoFenceTriggerManager getInstance() {
        return INSTANCE;
    }

    /** 1 is enter, 2 exit, 4 dwell. */
    public void trigger(int transition, Geofence geofence) {
        ApiParams params = new ApiParams("thing.m.geofence.trigger", "1.0");
        params.putPostData("fenceId", geofence.getUniqueId());
        params.putPostData("transition", transition == 1 ? "enter" : transition == 2 ? "exit" : "dwell");
        business.asyncRequest(params, Boolean.class, null);
    }
}
