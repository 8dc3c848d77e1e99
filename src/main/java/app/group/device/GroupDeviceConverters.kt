/*
 * Maps a nullable list of group-device response beans to GroupDeviceBeans, copying the check,
 * product and online flags and fetching each full device by id; a null list yields an empty
 * ArrayList.
 */
package app.group.device

import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.device.bean.GroupDeviceRespBean
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.sdk.bean.GroupDeviceBean

fun List<GroupDeviceRespBean>?.toGroupDeviceBeans(): List<GroupDeviceBean> {
    return this?.map {
        GroupDeviceBean().apply {
            // The plugin service is resolved again for every element.
            deviceBean = PluginManager.service(IThingDevicePlugin::class.java)
                .getThingSmartDeviceInstance().getDev(it.devId)
            isChecked = it.isChecked
            productId = it.productId
            isOnline = it.isDevOnline
        }
    }?.toList() ?: ArrayList()
}
