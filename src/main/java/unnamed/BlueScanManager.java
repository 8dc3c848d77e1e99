/*
 * Runs a Bluetooth LE scan through BleScanHelper and turns each result into discovery data for one
 * callback. startBlueScan stores the scan types, device type and callback and must come first,
 * because results call the callback. New results are converted, filtered by authorization and app
 * exclusion, then remembered by id in a list and a map. A repeated id is reported through
 * deviceRepeatFound using the stored data. getInstance builds a fresh object each time, so this
 * state belongs to a single scan session, which stopBlueScan ends.
 */
package unnamed;

import com.calverex.smart.activator.core.kit.bean.ThingDiscoverDeviceData;
import com.calverex.smart.activator.core.kit.constant.ThingDeviceBlueActiveTypeEnum;
import com.calverex.smart.activator.core.kit.utils.ThingActivatorLogKt;
import com.calverex.smart.android.ble.api.BleScanResponse;
import com.calverex.smart.android.ble.api.LeScanSetting;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ScanType;
import com.calverex.smart.android.common.utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlueScanManager {
    private BlueScanBusiness business = new BlueScanBusiness();
    private BlueScanCallback callback;
    private String deviceType;
    private BleScanResponse bleScanResponse = new BleScanResponse() {
        @Override
        public void onResult(ScanDeviceBean scanDeviceBean) {
            // Only results that passed the filters are in the list, so a filtered-out device is
            // converted and checked again on every later result.
            if (!containsScanDevice(scanDeviceBean)) {
                DiscoverDeviceHelper.toDiscoverData(scanDeviceBean, deviceType, discoverData -> {
                    // 过滤无权限的指定类型设备
                    if (!discoverData.getWhetherHasAuth() && isSupportedType(discoverData)) {
                        ThingActivatorLogKt.logw(discoverData.getDeviceName() + "::" + discoverData.getUniqueId() + "  not whetherHasAuth !!!", "BlueScanManager");
                        return null;
                    }
                    if (discoverData.isAppExcludedDevice()) {
                        ThingActivatorLogKt.logw(discoverData.getDeviceName() + "::" + discoverData.getUniqueId() + "  isAppExcludedDevice !!!", "BlueScanManager");
                        return null;
                    }
                    // The list drives duplicate detection and the map supplies the data for repeat
                    // reports, so both must be filled together.
                    scanDeviceBeans.add(scanDeviceBean);
                    discoverDataMap.put(scanDeviceBean.getId(), discoverData);
                    callback.deviceFound(discoverData);
                    return null;
                });
            } else {
                ThingDiscoverDeviceData thingDiscoverDeviceData = discoverDataMap.get(scanDeviceBean.getId());
                // Null when the list has the id but the map lacks it, which is only logged.
                if (thingDiscoverDeviceData != null) {
                    callback.deviceRepeatFound(thingDiscoverDeviceData);
                } else {
                    ThingActivatorLogKt.logw("device data is null for " + scanDeviceBean.getId(), "BlueScanManager");
                }
            }
        }
    };

    /**
     * Clears the list and scan types but not discoverDataMap. startBlueScan keeps the caller's
     * scanTypes list itself, so clearing it here also empties that caller's list.
     */
    public void release() {
        if (business != null) {
            business.onDestroy();
        }
        scanDeviceBeans.clear();
        scanTypes.clear();
    }

    private List<ScanDeviceBean> scanDeviceBeans = new ArrayList<>();
    private List<ScanType> scanTypes = new ArrayList<>();
    private Map<String, ThingDiscoverDeviceData> discoverDataMap = new HashMap<>();

    private BlueScanManager() {
    }

    /**
     * 扫描蓝牙设备
     *
     * @param scanTypes  扫描的蓝牙类型
     * @param delay      扫描的超时时间（毫秒）
     * @param deviceType 设备类型
     * @param callback   扫描回调
     */
    public void startBlueScan(final List<ScanType> scanTypes, long delay, String deviceType, final BlueScanCallback callback) {
        // A null or empty type list starts nothing, leaves earlier state in place and never
        // invokes the callback.
        if (scanTypes == null || scanTypes.isEmpty()) {
            return;
        }

        this.deviceType = deviceType;
        this.scanTypes = scanTypes;
        this.callback = callback;

        L.d("BlueScanManager", "------------- startBlueScan --------------");
        LeScanSetting leScanSetting = buildScanSetting(delay);
        BleScanHelper.INSTANCE.startScan(leScanSetting, bleScanResponse);
    }

    private LeScanSetting buildScanSetting(long delay) {
        LeScanSetting.Builder builder = new LeScanSetting.Builder();
        builder.setRepeatFilter(false);
        // The timeout has a floor of 60 seconds. For example, delay 10000 becomes 60000, while
        // 90000 is kept.
        if (delay < 60000L) {
            delay = 60000L;
        }
        builder.setTimeout(delay);  // add timeout to stop scan
        for (ScanType type : scanTypes) {
            builder.addScanType(type);
        }
        L.d("BlueScanManager", "scanType List : " + scanTypes.size());
        return builder.build();
    }

    /*
     * 停止蓝牙扫描
     */
    public void stopBlueScan() {
        // Passes the same response object that started the scan, so the helper can match the scan
        // to stop.
        BleScanHelper.INSTANCE.stopScan(bleScanResponse);
        L.d("BlueScanManager", "------------- stopBlueScan --------------");
        if (scanDeviceBeans != null) {
            scanDeviceBeans.clear();
            L.d("BlueScanManager", "------------- clearData --------------");
        }

        this.release();
    }

    /**
     * 判断新扫描的设备是否已经存在列表中
     */
    private boolean containsScanDevice(ScanDeviceBean bean) {
        // Beans with a null or empty id always count as new, so they are reported through
        // deviceFound on every result. The lookup is a linear pass over all kept beans.
        if (scanDeviceBeans == null || scanDeviceBeans.isEmpty() ||
                bean == null || bean.getId() == null || bean.getId().isEmpty()) {
            return false;
        }
        for (ScanDeviceBean scanDevice : scanDeviceBeans) {
            if (bean.getId().equals(scanDevice.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Six activation types; a no-auth device of any of them is filtered out in onResult.
     */
    private boolean isSupportedType(ThingDiscoverDeviceData deviceData) {
        return deviceData.getDeviceType() == ThingDeviceBlueActiveTypeEnum.SIGMESH_SUB ||
                deviceData.getDeviceType() == ThingDeviceBlueActiveTypeEnum.BLE_WIFI ||
                deviceData.getDeviceType() == ThingDeviceBlueActiveTypeEnum.BLE_WIRED ||
                deviceData.getDeviceType() == ThingDeviceBlueActiveTypeEnum.BLE_WIFI_BLE_FIRST ||
                deviceData.getDeviceType() == ThingDeviceBlueActiveTypeEnum.MULT_BLE ||
                deviceData.getDeviceType() == ThingDeviceBlueActiveTypeEnum.MULT_MODE;
    }

    public static BlueScanManager getInstance() {
        // Not a singleton: each call returns an independent manager, so stop and release must be
        // called on the same instance that started the scan.
        return new BlueScanManager();
    }
}
