/*
 * Registers and removes circular geofences with the Huawei location GeofenceService, through a
 * lazily created process-wide singleton behind IThingGeoFenceOperate. Callers pass either a
 * LocationInfo directly or ThingGeoFence records, whose JSON extra info and expression are first
 * turned into a LocationInfo and a transition type. After a permission check, each add consults
 * the inherited local id record: an unrecorded id is deleted from the service and then created,
 * and a confirmed creation records it. All creations share one broadcast PendingIntent to
 * HwGeoFenceReceiver, which removeAllGeoFence also deletes by, and results arrive asynchronously
 * through OnThingGeoFenceStatusListener.
 */
package com.calverex.sdk.geofence.hw;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.location.Geofence;
import com.huawei.hms.location.GeofenceRequest;
import com.huawei.hms.location.GeofenceService;
import com.calverex.sdk.geofence.BaseThingGeoFence;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.home.sdk.bean.scene.ConditionExtraInfoBean;
import com.calverex.smart.sdk.ThingBaseSdk;
import com.calverex.smart.sdk.api.IThingGeoFenceOperate;
import com.calverex.smart.sdk.api.OnThingGeoFenceStatusListener;
import com.calverex.smart.sdk.bean.LocationInfo;
import com.calverex.smart.sdk.bean.ThingGeoFence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HwGeoFenceOperate extends BaseThingGeoFence implements IThingGeoFenceOperate {
    private static final String TAG = "ThingGeoFence_HW";

    /**
     * Created on first use by whichever add or remove path runs first, then reused, so every
     * service call goes through this one instance.
     */
    public GeofenceService mGeofenceService;
    private Context mContext;
    private PendingIntent mGeoFencePendingIntent;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile HwGeoFenceOperate mHwGeoFence;

    private HwGeoFenceOperate() {
        mContext = ThingBaseSdk.getApplication();
    }

    public static IThingGeoFenceOperate getInstance() {
        if (mHwGeoFence == null) {
            synchronized (HwGeoFenceOperate.class) {
                if (mHwGeoFence == null) {
                    mHwGeoFence = new HwGeoFenceOperate();
                }
            }
        }
        return mHwGeoFence;
    }

    /**
     * Wraps exactly one fence per request; initialTriggerType goes to setInitConversions, which
     * governs which transitions the service reports at registration time.
     */
    private GeofenceRequest getGeoFencingRequest(Geofence geofence, int initialTriggerType) {
        GeofenceRequest.Builder builder = new GeofenceRequest.Builder();
        builder.setInitConversions(initialTriggerType);
        builder.createGeofence(geofence);
        return builder.build();
    }

    /**
     * 围栏触发时的广播
     *
     * @return 广播Intent
     */
    private PendingIntent getGeoFencePendingIntent() {
        // Cached so every creation and removeAllGeoFence use the same PendingIntent, since
        // deleting by intent matches only fences registered with an equal one.
        if (mGeoFencePendingIntent != null) {
            return mGeoFencePendingIntent;
        }
        Intent intent = new Intent(mContext, HwGeoFenceReceiver.class);
        int flags;
        // From API 31 a mutability flag must be given; it is mutable so the location service can
        // add the transition data to the broadcast it fires.
        if (Build.VERSION.SDK_INT >= 31) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, a later creation resolves to the same
        // pending broadcast rather than a second one.
        mGeoFencePendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, flags);
        return mGeoFencePendingIntent;
    }

    /**
     * 创建围栏
     *
     * @param info
     */
    @Override
    public void addGeoFence(int type, LocationInfo info, OnThingGeoFenceStatusListener listener) {
        L.i(TAG, "addGeoFence type: " + type + ", info: " + (info != null ? info.getGeoFenceId() : null));
        // Defaults initialTriggerType to 1 and delegates.
        addGeoFence(type, 1, info, listener);
    }
    /**
     * 创建围栏
     *
     * @param type 围栏类型
     * @param initialTriggerType 初始触发类型
     * @param info 信息类
     */
    @Override
    public void addGeoFence(final int type, final int initialTriggerType, LocationInfo info,
                            OnThingGeoFenceStatusListener listener) {
        L.i(TAG, "addGeoFence type: " + type + ", initialTriggerType: " + initialTriggerType + ", info: " + (info != null ? info.getGeoFenceId() : null));
        try {

            // A null info throws NullPointerException here, inside the try, so the catch below
            // reports it through onFail. type becomes the fence's conversions, for example 1, 2 or
            // 3 as chosen on the ThingGeoFence path.
            final Geofence geofence = new Geofence.Builder().setUniqueId(info.getGeoFenceId()).setRoundArea(info.getLat(),
                    info.getLng(), info.getGeoFenceRadius()).setValidContinueTime(-1L).setConversions(type).build();
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                L.e(TAG, "addGeoFence errorMsg: android.permission.ACCESS_FINE_LOCATION is denied");
                if (listener != null) {
                    listener.onFail(new Exception("android.permission.ACCESS_FINE_LOCATION is denied"));
                }
                return;
            }
            // An id missing from the local record is first deleted from the service, and creation
            // follows on both outcomes, so a failed delete, such as for an id the service never
            // held, does not block the add. An id already recorded is reported as success without
            // calling the service.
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
                L.e(TAG, info.getGeoFenceId() + " is already register when addGeoFence");
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        } catch (Exception e) {
            L.e(TAG, "addGeoFence Exception: " + e);
            if (listener != null) {
                listener.onFail(e);
            }
        }
    }

    /**
     * Performs the actual service registration; it is reached only from the delete callbacks in
     * the public overload.
     */
    private void addGeoFence(Geofence geofence, int initialTriggerType, LocationInfo info, OnThingGeoFenceStatusListener listener) {
        L.i(TAG, "addGeoFence geofence: " + (geofence != null ? geofence.getUniqueId() : null) + ", info: " + (info != null ? info.getGeoFenceId() : null) + ", initialTrigger: " + initialTriggerType);
        if (mGeofenceService == null) {
            mGeofenceService = new GeofenceService(mContext);
        }
        // Rechecked because this runs later, inside the delete callback, not in the same call as
        // the first check.
        if (ActivityCompat.checkSelfPermission(ThingBaseSdk.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Exception e = new Exception("ACCESS_FINE_LOCATION is false");
            L.e(TAG, info.getGeoFenceId() + " ACCESS_FINE_LOCATION is false");
            if (listener != null) {
                listener.onFail(e);
            }
            return;
        }
        try {
            // Building the request and calling the service both sit inside the try, so a
            // synchronous throw reaches onFail just as an asynchronous task failure does.
            mGeofenceService.createGeofenceList(getGeoFencingRequest(geofence, initialTriggerType),
                    getGeoFencePendingIntent()).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        L.i(TAG, info.getGeoFenceId() + " huawei geofence add success");
                        // The id is recorded only after the service confirms, so a failed create
                        // leaves it unrecorded and the next add goes through delete-then-create
                        // again.
                        addGeoFenceByLocal(info.getGeoFenceId());
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            // getException() may return null, in which case the listener receives
                            // onFail(null).
                            listener.onFail(task.getException());
                        }
                        if (task.getException() != null) {
                            L.e(TAG, info.getGeoFenceId() + " huawei geofence add fail: " + task.getException().toString());
                        }
                    }
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                listener.onFail(e);
            }
            L.e(TAG, info.getGeoFenceId() + " huawei geofence add fail exception error: " + e);

        }
    }

    @Override
    public void addAllGeoFence(List<ThingGeoFence> list) {
        L.i(TAG, "addAllGeoFence, size: " + (list != null ? list.size() : null));
        // Defaults initialTriggerType to 1.
        addAllGeoFence(list, 1);
    }

    @Override
    public void addAllGeoFence(List<ThingGeoFence> list, int initialTriggerType) {
        L.i(TAG, "addAllGeoFence, size: " + (list != null ? list.size() : null) + ", initialTriggerType: " + initialTriggerType);
        // list must be non-null. Each entry is submitted independently; per-fence results are only
        // logged, and the loop does not wait for any of them.
        for (ThingGeoFence geoFence : list) {
            addGeoFence(geoFence, initialTriggerType);
        }
    }

    @Override
    public void removeAllGeoFence(final OnThingGeoFenceStatusListener listener) {
        L.i(TAG, "removeAllGeoFence.");
        if (mGeofenceService == null) {
            mGeofenceService = new GeofenceService(mContext);
        }
        try {
            // Deletes by the shared PendingIntent, so every fence created through this class is
            // removed in one call.
            mGeofenceService.deleteGeofenceList(getGeoFencePendingIntent()).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        // The local record is cleared only on success, and only after the listener
                        // has run.
                        clearLocalGeoFenceIds();
                        L.i(TAG, "huawei geofence remove all success");
                    } else {
                        if (listener != null) {
                            listener.onFail(task.getException());
                        }
                        if (task.getException() != null) {
                            L.e(TAG, "huawei geofence remove all fail: " + task.getException().toString());
                        }
                    }
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                listener.onFail(e);
            }
            L.e(TAG, "huawei geofence remove all fail exception error: " + e);
        }
    }

    @Override
    public void removeGeoFence(final String geoFenceId, final OnThingGeoFenceStatusListener listener) {
        ArrayList<String> arrayList = new ArrayList<>();
        L.i(TAG, "removeGeoFence geoFenceId: " + geoFenceId);
        if (mGeofenceService == null) {
            mGeofenceService = new GeofenceService(mContext);
        }
        try {
            arrayList.add("");
            // Deletes by id whether or not the id is in the local record; the local entry is
            // removed only after the service confirms.
            mGeofenceService.deleteGeofenceList(Collections.singletonList(geoFenceId)).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        removeGeoFenceByLocal(geoFenceId);
                        L.i(TAG, geoFenceId + " huawei geofence remove success");
                    } else {
                        if (listener != null) {
                            listener.onFail(task.getException());
                        }
                        if (task.getException() != null) {
                            L.e(TAG, geoFenceId + " huawei geofence remove fail: " + task.getException().toString());
                        }
                    }
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                listener.onFail(e);
            }
            L.e(TAG, geoFenceId + " huawei geofence remove fail exception error: " + e);
        }
    }

    /**
     * Converts one ThingGeoFence into a LocationInfo and registers it. An entry is skipped, with
     * no log line or callback, if its fence id is null, its extra info parses to null, it has no
     * center map, or latitude or longitude is missing.
     */
    private void addGeoFence(ThingGeoFence geoFence, int initialTriggerType) {
        L.i(TAG, "addGeoFence, fenceId: " + (geoFence != null ? geoFence.getFenceId() : null) + ", initialTriggerType: " + initialTriggerType);
        if (geoFence.getFenceId() != null) {
            final LocationInfo info = new LocationInfo();
            info.setGeoFenceId(geoFence.getFenceId());
            // extraInfo is JSON read by fastjson; its center map must hold the keys latitude and
            // longitude, and the radius comes from the same parsed object.
            ConditionExtraInfoBean bean = JSON.parseObject(geoFence.getExtraInfo(), ConditionExtraInfoBean.class);
            if (bean != null) {
                Map<String, Double> center = bean.getCenter();
                if (center != null) {
                    Double latitude = center.get("latitude"), longitude = center.get("longitude");
                    if (latitude != null && longitude != null) {
                        info.setLat(latitude);
                        info.setLng(longitude);
                        info.setGeoFenceRadius(bean.getRadius());
                        final String expr = geoFence.getExpr() == null ? "" : geoFence.getExpr();
                        final int type;
                        // inside/outside is tested first, so an expr containing both inside and
                        // enter gives 3, which equals 1 | 2. Otherwise enter gives 1, and anything
                        // else gives 2, including a null expr, which was turned into an empty
                        // string above.
                        if (expr.contains("inside") || expr.contains("outside")) {
                            type = 3;
                        } else {
                            if (expr.contains("enter")) type = 1;
                            else type = 2;
                        }
                        addGeoFence(type, initialTriggerType, info, new OnThingGeoFenceStatusListener() {
                            @Override
                            public void onSuccess() {
                                // The log says enter for type 1 and exit for both 2 and 3.
                                L.i(TAG, info.getGeoFenceId() + (type == 1 ? " enter" : " exit") + " add GeoFence success");
                            }

                            @Override
                            public void onFail(Exception e) {
                                L.e(TAG, info.getGeoFenceId() + (type == 1 ? " enter" : " exit") + " add GeoFence Fail");
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public int getGeoFenceCount() {
        // Counts the ids returned by the inherited getGeoFenceIds; this method makes no
        // GeofenceService call.
        return getGeoFenceIds().size();
    }
}
