package unnamed;

import com.calverex.smart.activator.core.kit.bean.ThingDiscoverDeviceData;

/**
 * Devices that a Bluetooth scan finds: the first sighting, and each later one.
 */
public interface BlueScanCallback {
    void deviceFound(ThingDiscoverDeviceData data);

    void deviceRepeatFound(ThingDiscoverDeviceData data);
}
