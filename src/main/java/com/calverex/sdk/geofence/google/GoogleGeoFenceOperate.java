/*
 * Registers and removes circular geofences through Google Play services' GeofencingClient, as one
 * lazily created instance bound to the application context. A public add builds a Geofence from
 * LocationInfo and checks fine location permission. If the base class's local id set already holds
 * the id, it reports success at once; otherwise it removes any registration with that id and then
 * registers the new fence. Every fence is registered with one shared broadcast PendingIntent aimed
 * at GeoFenceReceiver, so removeAllGeoFence can drop them all together. The local id set changes
 * only in client success callbacks, and getGeoFenceCount reads it.
 */
package com.calverex.sdk.geofence.google;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.calverex.sdk.geofence.BaseThingGeoFence;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.home.sdk.bean.scene.ConditionExtraInfoBean;
import com.calverex.smart.sdk.ThingBaseSdk;
import com.calverex.smart.sdk.api.IThingGeoFenceOperate;
import com.calverex.smart.sdk.api.OnThingGeoFenceStatusListener;
import com.calverex.smart.sdk.bean.LocationInfo;
import com.calverex.smart.sdk.bean.ThingGeoFence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleGeoFenceOperate extends BaseThingGeoFence implements IThingGeoFenceOperate {
    private static final String TAG = "ThingGeoFence_Google";
    /**
     * Application context from ThingBaseSdk, set once in the constructor and used for the client,
     * the permission checks and the PendingIntent.
     */
    private Context mContext;
    /**
     * Created on first use by whichever add or remove call runs first, then reused.
     */
    private GeofencingClient mGeoFencingClient;
    /**
     * Cached by getGeoFencePendingIntent so that every registration and removeAllGeoFence use the
     * same intent.
     */
    private PendingIntent mGeoFencePendingIntent;

    /**
     * Double-checked locking: the volatile field below keeps another thread from seeing a
     * half-built instance, and the lock ensures only one instance is created.
     */
    public static IThingGeoFenceOperate getInstance() {
        if (mGoogleGeoFence == null) {
            synchronized (GoogleGeoFenceOperate.class) {
                if (mGoogleGeoFence == null) {
                    mGoogleGeoFence = new GoogleGeoFenceOperate();
                }
            }
        }
        return mGoogleGeoFence;
    }
    private static volatile GoogleGeoFenceOperate mGoogleGeoFence;

    private GoogleGeoFenceOperate() {
        mContext = ThingBaseSdk.getApplication();
    }

    /**
     * Wraps a single geofence in a request; initialTrigger sets which transition fires at once if
     * the device is already in the matching state when the fence is added.
     */
    private GeofencingRequest getGeoFencingRequest(Geofence geofence, int initialTrigger) {
        GeofencingRequest.Builder geoFencingRequestBuilder = new GeofencingRequest.Builder();
        geoFencingRequestBuilder.setInitialTrigger(initialTrigger);
        geoFencingRequestBuilder.addGeofence(geofence);
        return geoFencingRequestBuilder.build();
    }

    private PendingIntent getGeoFencePendingIntent() {
        if (mGeoFencePendingIntent != null) {
            return mGeoFencePendingIntent;
        }
        Intent geoFenceIntent = new Intent(mContext, GeoFenceReceiver.class);
        // From Android 12 (S) on, a PendingIntent must state its mutability; FLAG_MUTABLE lets
        // Play services add the event extras that GeofencingEvent.fromIntent later reads.
        int intentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_MUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // Assigns the cache and returns it in one step; request code 0 and the fixed receiver give
        // the same intent on every call.
        return mGeoFencePendingIntent = PendingIntent.getBroadcast(mContext, 0, geoFenceIntent, intentFlag);
    }

    @Override
    public void addGeoFence(int type, LocationInfo info, OnThingGeoFenceStatusListener listener) {
        L.i(TAG, "addGeoFence type: "+type+", info: "+(info != null ? info.getGeoFenceId() : null));
        // Defaults to INITIAL_TRIGGER_ENTER, so a fence the device is already inside fires an
        // enter event right away.
        addGeoFence(type, GeofencingRequest.INITIAL_TRIGGER_ENTER, info, listener);
    }


    @Override
    public void addGeoFence(int type, int initialTriggerType, LocationInfo info, OnThingGeoFenceStatusListener listener) {
        L.i(TAG, "addGeoFence type: "+type+", initialTriggerType: "+initialTriggerType+
                ", info: "+(info != null ? info.getGeoFenceId() : null));
        try {
            // Built before the permission check; a null info throws here and reaches the catch
            // below, which reports onFail. The fence never expires, and its transition types come
            // straight from the type mask.
            Geofence geofence = new Geofence.Builder()
                    .setRequestId(info.getGeoFenceId())
                    .setCircularRegion(info.getLat(), info.getLng(), info.getGeoFenceRadius())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(type)
                    .build();

            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                L.e(TAG, "addGeoFence errorMsg: "+Manifest.permission.ACCESS_FINE_LOCATION + " is denied");
                if (listener != null) {
                    listener.onFail(new Exception(Manifest.permission.ACCESS_FINE_LOCATION + " is denied"));
                }
                return;
            }
            // An id not yet recorded locally is first removed from the client, so an earlier
            // registration with the same id is replaced. Either outcome of that removal goes on to
            // register the new fence.
            if (!isExistGeoFenceByLocal(info.getGeoFenceId())) {
                removeGeoFence(info.getGeoFenceId(), new OnThingGeoFenceStatusListener() {
                    @Override
                    public void onSuccess() {
                        addGeoFence(geofence, initialTriggerType, info, listener);
                    }

                    @Override
                    public void onFail(Exception e) {
                        addGeoFence(geofence, initialTriggerType, info, listener);
                    }
                });
            } else {
                // A recorded id is not registered again, so new coordinates or a new radius sent
                // under the same id are not applied; the listener still gets onSuccess.
                L.e(TAG, info.getGeoFenceId() + "  is already register when addGeoFence");
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        } catch (Exception e) {
            L.e(TAG, "addGeoFence Exception: "+e);
            if (listener != null) {
                listener.onFail(e);
            }
        }
    }

    /**
     * Registers the geofence with the Google geofencing client and records it locally on success.
     *
     * @param geofence       geofence to register
     * @param initialTrigger initial trigger of the geofencing request
     * @param info           location info of the geofence
     * @param listener       result callback, may be null
     */
    private void addGeoFence(Geofence geofence, int initialTrigger, LocationInfo info, OnThingGeoFenceStatusListener listener) {
        L.i(TAG, "addGeoFence geofence: "+(geofence != null ? geofence.getRequestId() : null)
                +", info: "+(info != null ? info.getGeoFenceId() : null)+", initialTrigger: "+initialTrigger);
        if (mGeoFencingClient == null) {
            mGeoFencingClient = LocationServices.getGeofencingClient(mContext);
        }
        // Permission is checked again because this can run later, from the removal callback, after
        // the earlier check passed.
        if ((ActivityCompat.checkSelfPermission(ThingBaseSdk.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            Exception exception = new Exception("ACCESS_FINE_LOCATION is false");
            L.e(TAG, info.getGeoFenceId() + " ACCESS_FINE_LOCATION is false");
            if (listener != null) {
                listener.onFail(exception);
            }
            return;
        }
        // The client result is asynchronous: only the success path records the id locally, so a
        // failed add leaves the local set unchanged and a later add will try again.
        mGeoFencingClient.addGeofences(getGeoFencingRequest(geofence, initialTrigger),
                        getGeoFencePendingIntent())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        L.i(TAG, info.getGeoFenceId() + " geofence add success");
                        addGeoFenceByLocal(info.getGeoFenceId());
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        L.e(TAG, info.getGeoFenceId() + " geofence add fail: " + e);
                        if (listener != null) {
                            listener.onFail(e);
                        }
                    }
                });
    }

    @Override
    public void addAllGeoFence(List<ThingGeoFence> geoFenceList) {
        L.i(TAG, "addAllGeoFence, size: "+(geoFenceList != null ? geoFenceList.size() : null));
        addAllGeoFence(geoFenceList, GeofencingRequest.INITIAL_TRIGGER_ENTER);
    }

    @Override
    public void addAllGeoFence(List<ThingGeoFence> geoFenceList, int initialTriggerType) {
        L.i(TAG, "addAllGeoFence, size: "+(geoFenceList != null ? geoFenceList.size() : null)
                +", initialTriggerType: "+initialTriggerType);

        // Each fence is added on its own with a logging-only listener, so one failure does not
        // stop the rest and the caller gets no result.
        for (ThingGeoFence thingGeoFence : geoFenceList) {
            addGeoFence(thingGeoFence, initialTriggerType);
        }
    }

    @Override
    public void removeAllGeoFence(@Nullable OnThingGeoFenceStatusListener listener) {
        L.i(TAG, "removeAllGeoFence.");
        try {
            if (mGeoFencingClient == null) {
                mGeoFencingClient = LocationServices.getGeofencingClient(mContext);
            }
            // Removing by PendingIntent drops every geofence registered with the shared intent,
            // including ones missing from the local id set.
            mGeoFencingClient.removeGeofences(getGeoFencePendingIntent())
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            if (listener != null) {
                                listener.onFail(e);
                            }
                            L.e(TAG, "geofence remove all fail: " + e);
                        }
                    })
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                            // Local ids are cleared only after the client confirms; on failure the
                            // local set keeps its old contents.
                            clearLocalGeoFenceIds();
                            L.i(TAG, "geofence remove all success");
                        }
                    });
        } catch (Exception e) {
            if (listener != null) {
                listener.onFail(e);
            }
            L.e(TAG, "geofence remove all fail exception error: " + e);
        }
    }

    @Override
    public void removeGeoFence(String geoFenceId, @Nullable OnThingGeoFenceStatusListener listener) {
        L.i(TAG, "removeGeoFence geoFenceId: "+geoFenceId);
        try {
            if (mGeoFencingClient == null) {
                mGeoFencingClient = LocationServices.getGeofencingClient(mContext);
            }
            List<String> geoFenceIds = new ArrayList<String>();
            geoFenceIds.add(geoFenceId);
            // Removes by request id; the id leaves the local set only in the success callback
            // below.
            mGeoFencingClient.removeGeofences(geoFenceIds)
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            if (listener != null) {
                                listener.onFail(e);
                            }
                            L.e(TAG, geoFenceId + " geofence remove fail: " + e);
                        }
                    })
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                            removeGeoFenceByLocal(geoFenceId);
                            L.i(TAG, geoFenceId + " geofence remove success");
                        }
                    });
        } catch (Exception e) {
            if (listener != null) {
                listener.onFail(e);
            }
            L.e(TAG, geoFenceId + " geofence remove fail exception error: " + e);
        }
    }

    private void addGeoFence(ThingGeoFence thingGeoFence, int initialTriggerType) {
        L.i(TAG, "addGeoFence, fenceId: "+(thingGeoFence != null ? thingGeoFence.getFenceId() : null)+
                ", initialTriggerType: "+initialTriggerType);
        // Records without a fence id, unparseable extra info, a missing center, or a missing
        // latitude or longitude are all skipped silently, with no log of the reason.
        if (thingGeoFence.getFenceId() == null) {
            return;
        }
        LocationInfo info = new LocationInfo();
        info.setGeoFenceId(thingGeoFence.getFenceId());
        // Extra info is parsed with fastjson; the center map must hold both "latitude" and
        // "longitude" keys as numbers.
        ConditionExtraInfoBean conditionExtraInfoBean = JSON.parseObject(thingGeoFence.getExtraInfo(), ConditionExtraInfoBean.class);
        if (conditionExtraInfoBean == null) {
            return;
        }
        Map<String, Double> center = conditionExtraInfoBean.getCenter();
        if (center == null) {
            return;
        }
        Double latitude = center.get("latitude");
        Double longitude = center.get("longitude");
        if (latitude == null || longitude == null) {
            return;
        }
        info.setLat(latitude);
        info.setLng(longitude);
        info.setGeoFenceRadius(conditionExtraInfoBean.getRadius());

        // A null expression becomes empty and so falls to exit. "inside" or "outside" is checked
        // first: "inside" gives ENTER|EXIT, i.e. 1|2 = 3, "enter" gives 1, and anything else, ""
        // included, gives EXIT (2).
        String expr = thingGeoFence.getExpr() == null ? "" : thingGeoFence.getExpr();
        int type;
        if (expr.contains("inside") || expr.contains("outside")) {
            type = Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT;
        } else if (expr.contains("enter")) {
            type = Geofence.GEOFENCE_TRANSITION_ENTER;
        } else  {
            type = Geofence.GEOFENCE_TRANSITION_EXIT;
        }
        addGeoFence(type, initialTriggerType, info, new OnThingGeoFenceStatusListener() {
            @Override
            public void onSuccess() {
                // The label tests for plain ENTER only, so the combined mask 3 is logged as "
                // exit".
                L.i(TAG, info.getGeoFenceId() +
                        (type == Geofence.GEOFENCE_TRANSITION_ENTER ? " enter" : " exit")
                        + " add GeoFence success");
            }

            @Override
            public void onFail(Exception exception) {
                L.e(TAG, info.getGeoFenceId() +
                        (type == Geofence.GEOFENCE_TRANSITION_ENTER ? " enter" : " exit")
                        + " add GeoFence Fail");
            }
        });
    }

    @Override
    public int getGeoFenceCount() {
        // Counts the locally recorded ids, not fences queried from the client, so it only includes
        // adds that succeeded and have not since been removed.
        return getGeoFenceIds().size();
    }



}
