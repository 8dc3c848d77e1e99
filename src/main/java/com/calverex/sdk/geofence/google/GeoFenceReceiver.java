package com.calverex.sdk.geofence.google;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the geofence broadcasts of Google Play services and hands them to GeoFenceTransitionsJobIntentService.
 */
public class GeoFenceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GeoFenceTransitionsJobIntentService.enqueueWork(context, intent);
    }
}
