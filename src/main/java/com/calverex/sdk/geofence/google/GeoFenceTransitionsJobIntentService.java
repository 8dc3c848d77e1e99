package com.calverex.sdk.geofence.google;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.GeoFenceProtectedJobIntentService;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.calverex.smart.android.common.utils.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handle google geofence changes
 *
 */
public class GeoFenceTransitionsJobIntentService extends GeoFenceProtectedJobIntentService {
    private static final String TAG = "ThingGeoFence_Google";

    /**
     * Enqueues the given intent as work for this service (job id 111).
     *
     * @param context context used to enqueue the work
     * @param intent  geofence transition intent
     */
    public static void enqueueWork(Context context, Intent intent) {
        // Every piece of work for this class is queued under job id 111, so no other job service
        // in the app may use 111.
        enqueueWork(context, GeoFenceTransitionsJobIntentService.class, 111, intent);
    }

    /**
     * Parses the geofencing event from the intent and dispatches the triggered geofences.
     * @param intent geofence transition intent
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The try block catches any exception from parsing or dispatching, so a bad event is only
        // logged and the worker does not crash.
        L.i(TAG, "onHandleWork, intent@" + Log.getIdentity(intent));
        try {
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
            // Without a geofencing event there is nothing to dispatch, and the work ends without a
            // retry.
            if (geofencingEvent == null) {
                L.e(TAG, "geofencingEvent is null");
                return;
            }
            // An event that reports an error carries no usable transition, so only the readable
            // error is logged.
            if (geofencingEvent.hasError()) {
                L.e(TAG, getErrorString(geofencingEvent.getErrorCode()));
                return;
            }

            // Get the transition type.
            int geofenceTransition = geofencingEvent.getGeofenceTransition();

            handleGeoFence(geofencingEvent.getTriggeringGeofences(), geofenceTransition);
        } catch (Exception e) {
            L.e(TAG, "google geofence callback fail: "+e.getLocalizedMessage());
        }
    }

    /**
     * Every triggering geofence is forwarded with the same transition. The collected request ids
     * are used only for the single log line.
     */
    private void handleGeoFence(List<Geofence> geofenceList, int geofenceTransition) {
        List<String> triggers = new ArrayList<>();
        for (Geofence geofence: geofenceList) {
            triggers.add(geofence.getRequestId());
            GeoFenceTriggerManager.getInstance().trigger(geofenceTransition, geofence);
        }
        L.i(TAG, geofenceTransition + " : " + Arrays.toString(triggers.toArray()));
    }

    /**
     *
     * @param errorCode GeofenceStatusCodes
     * @return readable description of the error code
     */
    public static String getErrorString(int errorCode) {
        // Any code not listed here gets the default message.
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofence service is not available now";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Your app has registered too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "You have provided too many PendingIntents to the addGeofences() call";
            default:
                return "Unknown error: the Geofence service is not available now";
        }
    }
}
