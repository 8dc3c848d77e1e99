/*
 * Handles geofence transition intents as queued background work. enqueueWork queues an intent, and
 * onHandleWork parses it into GeofenceData. Null or failed events are logged and dropped, and each
 * triggered fence is passed with the transition code to the HwGeoFenceTriggerManager singleton.
 * getErrorString turns service error codes into log messages.
 */
package com.calverex.sdk.geofence.hw;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.huawei.hms.location.Geofence;
import com.huawei.hms.location.GeofenceData;
import com.calverex.smart.android.common.utils.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HwGeoFenceTransitionsJobIntentService extends JobIntentService {
    private static final String TAG = "ThingGeoFence_HW";

    /**
     * 围栏的地理位置转换（进出）监听
     * @param context 上下文
     * @param intent 意图
     */
    public static void enqueueWork(Context context, Intent intent) {
        // JobIntentService needs one fixed job id for all work queued to a service class, and 111
        // is that id here.
        enqueueWork(context, HwGeoFenceTransitionsJobIntentService.class, 111, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        L.i(TAG, "onHandleWork, intent@" + Log.getIdentity(intent));
        // Any exception during parsing or dispatch is logged, so a bad intent ends only this work
        // item.
        try {
            GeofenceData geofencingEvent = GeofenceData.getDataFromIntent(intent);
            if (geofencingEvent == null) {
                L.e(TAG, "geofencingEvent is null");
                return;
            }
            if (geofencingEvent.isFailure()) {
                L.e(TAG, getErrorString(geofencingEvent.getErrorCode()));
                return;
            }
            // One transition code applies to all fences in the event.
            int geofenceTransition = geofencingEvent.getConversion();
            List<Geofence> triggerList = geofencingEvent.getConvertingGeofenceList();
            handleGeoFence(triggerList, geofenceTransition);
        } catch (Exception e) {
            L.e(TAG, "huawei geofence callback fail: " + e.getLocalizedMessage());
        }
    }

    /**
     * Fences are triggered in list order, then all ids are logged together; an empty list triggers
     * nothing.
     */
    private void handleGeoFence(List<Geofence> triggerList, int geofenceTransition) {
        List<String> fenceIds = new ArrayList<>();
        for (Geofence geofence : triggerList) {
            fenceIds.add(geofence.getUniqueId());
            HwGeoFenceTriggerManager.getInstance().trigger(geofenceTransition, geofence);
        }
        L.i(TAG, geofenceTransition + " : " + Arrays.toString(fenceIds.toArray()));
    }

    /**
     * Codes not listed get a generic message, and the result is used only for logging.
     */
    public static String getErrorString(int errorCode) {
        switch (errorCode) {
            case 10200:
                return "HwGeofence service is not available now";

            case 10201:
                return "Your app has registered too many hw geofences";

            case 10202:
                return "You have provided too many hw PendingIntents to the addGeofences() call";

            case 10205:
                return "You have provided request too often";

            default:
                return "Unknown error: the Geofence service is not available now";
        }
    }

}
