/*
 * Gives the group use-case code one entry point to the home, device, group, mesh and user plugins
 * that PluginManager provides. Each plugin is looked up on first use and then kept in a lazy
 * delegate. Read helpers pull cached beans from those plugins and fall back to an empty list, an
 * empty string, -1 or null when a plugin or bean is absent. The home id stored in preferences as
 * relationId scopes the home-level reads and every create or query call. Set relationId before
 * using those, or they run against id 0.
 */
package com.calverex.group_usecase_api.relation

import com.calverex.sdk.core.PluginManager
import com.calverex.sdk.user.api.IThingUserAggregationPlugin
import com.calverex.smart.android.base.utils.PreferencesUtil
import com.calverex.smart.android.blemesh.IMeshCommonControl
import com.calverex.smart.android.blemesh.api.IThingBlueMeshDevice
import com.calverex.smart.android.blemesh.api.IThingBlueMeshGroup
import com.calverex.smart.android.blemesh.builder.MeshLocalGroupBuilder
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.home.sdk.api.IThingHome
import com.calverex.smart.home.sdk.api.IThingHomePatch
import com.calverex.smart.home.sdk.bean.DeviceBizPropBean
import com.calverex.smart.home.sdk.bean.RoomBean
import com.calverex.smart.home.sdk.builder.GroupCreateBuilder
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.interior.api.IThingBlueMeshPlugin
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.interior.api.IThingGroupPlugin
import com.calverex.smart.interior.api.IThingHomePlugin
import com.calverex.smart.interior.api.IUserDomainPlugin
import com.calverex.smart.interior.device.IThingGroupCache
import com.calverex.smart.interior.device.bean.GroupRespBean
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.api.IThingGroup
import com.calverex.smart.sdk.api.IThingWifiGroup
import com.calverex.smart.sdk.api.IThingZigbeeGroup
import com.calverex.smart.sdk.api.bluemesh.ISigMeshManager
import com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.GroupBean
import com.calverex.smart.sdk.bean.GroupDeviceBean

/**
 * Holds no state besides the lazy plugin handles and the preference-backed relationId, so all
 * callers share the same resolved services.
 */
object ThingGroupCoreKit {

    /**
     * Kotlin's lazy runs PluginManager.service once, on first read, and keeps the result even when
     * it is null. A plugin that is unavailable at that moment stays null in this object, and every
     * call that depends on it quietly returns its fallback.
     */
    private val mUserAggregationPluginDelegate: Lazy<IThingUserAggregationPlugin?> = lazy { PluginManager.service(IThingUserAggregationPlugin::class.java) }

    private val mUserAggregationPlugin: IThingUserAggregationPlugin? by mUserAggregationPluginDelegate


    private val mThingBlueMeshDelegate: Lazy<IThingBlueMeshPlugin?> = lazy { PluginManager.service(IThingBlueMeshPlugin::class.java) }

    private val mThingBlueMesh: IThingBlueMeshPlugin? by mThingBlueMeshDelegate


    private val mThingDeviceDelegate: Lazy<IThingDevicePlugin?> = lazy { PluginManager.service(IThingDevicePlugin::class.java) }

    private val mThingDevice: IThingDevicePlugin? by mThingDeviceDelegate


    private val mThingGroupPluginDelegate: Lazy<IThingGroupPlugin?> = lazy { PluginManager.service(IThingGroupPlugin::class.java) }

    private val mThingGroupPlugin: IThingGroupPlugin? by mThingGroupPluginDelegate


    private val mThingHomePluginDelegate: Lazy<IThingHomePlugin?> = lazy { PluginManager.service(IThingHomePlugin::class.java) }

    private val mThingHomePlugin: IThingHomePlugin? by mThingHomePluginDelegate


    /**
     * The getter reads the stored long and maps any value that is not positive to 0. For example,
     * a stored 12345 returns 12345, while a stored 0 or -3 returns 0. It never returns null
     * despite the nullable type, so the callers' null checks always pass and an unset id reaches
     * the plugins as 0.
     */
    var relationId: Long?
        get() {
            val value = PreferencesUtil.getLong("groupBizRelationId")
            return if (value > 0) {
                value
            } else 0
        }
        set(value) {
            // Assigning null is ignored, which leaves the previously stored id in place.
            if (value != null) {
                PreferencesUtil.set("groupBizRelationId", value)
            }
        }

    /**
     * Resolves the home plugin on every call instead of using the cached delegate. The callback
     * fires only on success. On error, or when the plugin or room instance is null, it is never
     * invoked, and only the error path logs anything.
     */
    fun addGroupToRoom(roomId: Long, groupId: Long, callback:() -> Unit) {
        L.i("addGroupToRoom ", "onSuccess ${roomId}, ${groupId}")
        PluginManager.service(IThingHomePlugin::class.java)?.newRoomInstance(roomId)?.addGroup(
            groupId,
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    L.e("addGroupToRoom ", "onError $code:$error  roomId:$roomId  groupId:$groupId")
                }
                override fun onSuccess() {
                    L.i("addGroupToRoom ", "onSuccess ${roomId}, ${groupId}")
                    callback()
                }
            }
        )
    }

    /**
     * Returns an empty string when the plugin, the home bean or its name is missing.
     */
    fun getHomeName(): String {
        val dataInstance = mThingHomePlugin?.dataInstance
        val homeBean = dataInstance?.getHomeBean(relationId?:0)
        return homeBean?.name?:""
    }

    fun getRoomName(devId: String): String {
        val dataInstance = mThingHomePlugin?.dataInstance
        return dataInstance?.getDeviceRoomBean(devId)?.name?:""
    }

    /**
     * Falls back to a new empty ArrayList, so callers can iterate without checking for null.
     */
    fun getHomeRoomList(): MutableList<RoomBean> {
        val dataInstance = mThingHomePlugin?.dataInstance
        val list = dataInstance?.getHomeBean(relationId?:0)?.rooms
        return list?:arrayListOf()
    }

    /**
     * Because relationId is never null, the let block always runs, and an unset id queries home 0.
     */
    fun getHomeDeviceList(): MutableList<DeviceBean> {
        val list: MutableList<DeviceBean>? = relationId?.let {
            mThingHomePlugin?.dataInstance?.getHomeDeviceList(it)
        }
        return list?: mutableListOf()
    }

    /**
     * Uses -1 as the "no room" value when the plugin or the device's room bean is missing.
     */
    fun getDeviceRoomId(devId: String): Long {
        val dataInstance = mThingHomePlugin?.dataInstance
        val roomBean = dataInstance?.getDeviceRoomBean(devId)
        return roomBean?.roomId ?: -1
    }

    fun getUserDomain(): IUserDomainPlugin? = mUserAggregationPlugin?.userDomainManager

    /**
     * Reads from the same group cache that getGroupBean and getThingGroupCache use.
     */
    fun getGroupDeviceList(groupId: Long): MutableList<DeviceBean> {
        val groupCacheInstance = mThingGroupPlugin?.groupCacheInstance
        val deviceBeanList = groupCacheInstance?.getDeviceBeanList(groupId)
        return deviceBeanList?: mutableListOf()
    }

    fun getGroupBean(groupId: Long): GroupBean? {
        val groupCacheInstance = mThingGroupPlugin?.groupCacheInstance
        return groupCacheInstance?.getGroupBean(groupId)
    }

    fun getDeviceBean(devId: String): DeviceBean? {
        val thingSmartDeviceInstance = mThingDevice?.thingSmartDeviceInstance
        return thingSmartDeviceInstance?.getDev(devId)
    }

    /**
     * Declared nullable, yet it always returns a list: the plugin's list, or an empty ArrayList
     * when that is null.
     */
    fun getMeshDeviceList(meshId: String): MutableList<DeviceBean>? {
        val list = mThingHomePlugin?.dataInstance?.getMeshDeviceList(meshId);
        return list?: arrayListOf()
    }

    fun getSubDeviceBeanByNodeId(
        devId: String,
        nodeId: String
    ): DeviceBean? {
        val dataInstance = mThingHomePlugin?.dataInstance
        return dataInstance?.getSubDeviceBeanByNodeId(devId, nodeId)
    }

    /**
     * Passes the dp set and pcc unchanged to the mesh instance's parser. The result is null when
     * the mesh plugin or its instance is missing.
     */
    fun getVenderIdFromDp(dps: Set<*>?, pcc: String?): String? {
        val meshInstance = mThingBlueMesh?.meshInstance
        return meshInstance?.parseVenderIdFromDp(dps, pcc)
    }

    fun getSigMeshInstance(): ISigMeshManager? {
        return mThingBlueMesh?.sigMeshInstance
    }

    /**
     * Reads relationId into a local, so the preference is read once for both the check and the
     * call.
     */
    fun getDeviceBizPropList(): MutableList<DeviceBizPropBean> {
        val relationId = relationId
        if (relationId != null) {
            return  newHomePatchInstance(relationId)?.deviceBizPropList?:arrayListOf()
        }
        return arrayListOf()
    }

    fun newSigMeshDeviceInstance(meshId: String): IThingBlueMeshDevice? {
        return mThingBlueMesh?.newSigMeshDeviceInstance(meshId)
    }

    fun newMeshCommonControl(devId: String?): IMeshCommonControl? {
        return mThingBlueMesh?.getMeshControl(devId)
    }

    fun newSigMeshGroupInstance(groupId: Long): IThingBlueMeshGroup? {
        return mThingBlueMesh?.newSigMeshGroupInstance(groupId)
    }

    fun newBlueMeshDeviceInstance(meshId: String): IThingBlueMeshDevice? {
        return mThingBlueMesh?.newBlueMeshDeviceInstance(meshId)
    }

    fun newBlueMeshGroupInstance(groupId: Long): IThingBlueMeshGroup? {
        return mThingBlueMesh?.newBlueMeshGroupInstance(groupId)
    }

    /**
     * Creates a MeshLocalGroupBuilder from localId, meshId and vendorId, then applies category,
     * device, gateway support and home id. builder() produces the configuration that the mesh
     * plugin turns into a group handle. The method returns null when the mesh plugin is absent.
     */
    fun newBlueMeshLocalGroupInstance(
        localId: String,
        meshId: String,
        vendorId: String,
        homeId: Long,
        devId: String,
        categoryCode: String,
        supportGw: Boolean,
    ): IThingBlueMeshGroup? {
        val newGroupBuilder = MeshLocalGroupBuilder(localId, meshId, vendorId)
            .setCategoryCode(categoryCode)
            .setDeviceId(devId)
            .setSupportGateway(supportGw)
            .setHomeId(homeId)
            .builder()
        return mThingBlueMesh?.newBlueMeshLocalGroupInstance(newGroupBuilder)
    }

    /**
     * The overload with a group id binds the handle to that id, and the no-argument overload below
     * asks the device plugin for an unbound one.
     */
    fun newZigbeeGroupInstance(groupId: Long): IThingZigbeeGroup? {
        return mThingDevice?.newZigbeeGroupInstance(groupId)
    }

    fun newZigbeeGroupInstance(): IThingZigbeeGroup? {
        return mThingDevice?.newZigbeeGroupInstance()
    }

    /**
     * Looks up the group plugin on each call without a safe call, and returns a non-null
     * IThingGroup, unlike the nullable factories around it.
     */
    fun newGroupInstance(groupId: Long): IThingGroup {
        return PluginManager.service(IThingGroupPlugin::class.java).newGroupInstance(groupId)
    }

    fun newHomeInstance(relationId: Long): IThingHome? {
        return mThingHomePlugin?.newHomeInstance(relationId)
    }

    fun newHomePatchInstance(relationId: Long): IThingHomePatch? {
        return mThingHomePlugin?.newHomePatchInstance(relationId)
    }

    fun newWifiGroupInstance(): IThingWifiGroup? {
        return mThingDevice?.newWifiGroupInstance()
    }

    fun newWifiGroupInstance(groupId: Long): IThingWifiGroup? {
        return mThingDevice?.newWifiGroupInstance(groupId)
    }

    /**
     * Resolves the device plugin per call rather than through the cached delegate, and returns
     * null if it is unavailable.
     */
    fun newDeviceInstance(devId: String): IThingDevice? {
        return PluginManager.service(IThingDevicePlugin::class.java)?.newDeviceInstance(devId)
    }

    /**
     * Like the create and query methods below, this builds a fresh home instance for the current
     * relationId and hands the builder and callback through unchanged. If the home plugin is
     * missing, the callback is never called.
     */
    fun createCommonGroup(builder: GroupCreateBuilder?, callback: IThingResultCallback<Long>?) {
        val relationId = relationId
        if (relationId != null) {
            newHomeInstance(relationId)?.createCommonGroup(builder, callback)
        }
    }

    /**
     * The result arrives as a GroupRespBean, and parentId is the only non-null identifier this
     * method takes.
     */
    fun createThreadGroup(productId: String?, name: String?, devIdList: List<String>?, parentId: String, callback: IThingResultCallback<GroupRespBean>?) {
        val relationId = relationId
        if (relationId != null) {
            newHomeInstance(relationId)?.createThreadGroup(productId, name, devIdList, parentId, callback)
        }
    }

    /**
     * Forwards to queryThreadGroupDeviceList on the home instance and requires a non-null
     * callback, unlike the Zigbee and general variants.
     */
    fun queryThreadDeviceListToAddGroup(
        groupId: Long, productId: String?, parentId: String?,
        callback: IThingResultCallback<MutableList<GroupDeviceBean>>
    ) {
        val relationId = relationId
        if (relationId != null) {
            newHomeInstance(relationId)?.queryThreadGroupDeviceList(groupId, productId, parentId,callback)
        }
    }

    /**
     * Same as the thread variant but for Zigbee, and the callback may be null here.
     */
    fun queryZigbeeDeviceListToAddGroup(groupId: Long, productId: String?, parentId: String?, callback: IThingResultCallback<MutableList<GroupDeviceBean>>?) {
        val relationId = relationId
        if (relationId != null) {
            newHomeInstance(relationId)?.queryZigbeeDeviceListToAddGroup(groupId, productId, parentId, callback)
        }
    }

    /**
     * The general device query takes no parentId and is scoped only by group, product and home.
     */
    fun queryDeviceListToAddGroup(groupId: Long, productId: String?, callback: IThingResultCallback<MutableList<GroupDeviceBean>>?) {
        val relationId = relationId
        if (relationId != null) {
            newHomeInstance(relationId)?.queryDeviceListToAddGroup(groupId, productId, callback,)
        }
    }

    /**
     * Results are delivered as a CloudZigbeeGroupCreateBean, which the callback type allows to be
     * null.
     */
    fun createZigbeeGroup(productId: String?, parentId: String?, name: String?, callback: IThingResultCallback<CloudZigbeeGroupCreateBean?>?) {
        val relationId = relationId
        if (relationId != null) {
            newHomeInstance(relationId)?.createZigbeeGroup(productId, parentId, name, callback)
        }
    }

    /**
     * Success returns the new group's id as a Long through the callback.
     */
    fun createGroup(productId: String?, name: String?, devIdList: List<String>?, callback: IThingResultCallback<Long>?) {
        val relationId = relationId
        if (relationId != null) {
            newHomeInstance(relationId)?.createGroup(productId, name, devIdList, callback)
        }
    }

    /**
     * Exposes the group plugin's cache directly, or null when the plugin could not be resolved.
     */
    fun getThingGroupCache(): IThingGroupCache? {
        return mThingGroupPlugin?.groupCacheInstance
    }
}
