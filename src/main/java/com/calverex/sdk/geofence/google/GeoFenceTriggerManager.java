package com.calverex.sdk.geofence.google;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;

import com.google.android.gms.location.Geofence;

/**
 * Reports each geofence transition to the cloud, which runs the scenes that wait on it.
 */
public class GeoFenceTriggerManager {
    private static final GeoFenceTriggerManager INSTANCE = new GeoFenceTriggerManager();
    private final Business business = new Business();

    public static GeoFenceTriggerManager getInstance() {
        return INSTANCE;
    }

    /** 1 is enter, 2 exit, 4 dwell. */
    public void trigger(int transition, Geofence geofence) {
        ApiParams params = new ApiParams("thing.m.geofence.trigger", "1.0");
        params.putPostData("fenceId", geofence.getRequestId());
        params.putPostData("transition", transition == 1 ? "enter" : transition == 2 ? "exit" : "dwell");
        business.asyncRequest(params, Boolean.class, null);
    }
}
