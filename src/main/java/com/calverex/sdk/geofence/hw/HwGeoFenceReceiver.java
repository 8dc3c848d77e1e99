package com.calverex.sdk.geofence.hw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the geofence broadcasts of the HMS location service and hands them to HwGeoFenceTransitionsJobIntentService.
 */
public class HwGeoFenceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        HwGeoFenceTransitionsJobIntentService.enqueueWork(context, intent);
    }
}
