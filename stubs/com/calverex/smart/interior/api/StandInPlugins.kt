// Stand-in for the SDK's plugins (device, home, group, device share, user listener) over the
// in-memory cloud; PluginManager registers them when first used. The mesh and user aggregation
// plugins are not installed.
package com.calverex.smart.interior.api

import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.mqtt.IThingMqttChannel
import com.calverex.smart.android.mqtt.ThingMqttChannel
import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.android.network.CloudApi.ApiError
import com.calverex.smart.cloud.ThingCloud
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.api.*
import com.calverex.smart.home.sdk.bean.DeviceBizPropBean
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.bean.RoomBean
import com.calverex.smart.home.sdk.builder.GroupCreateBuilder
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.interior.callback.ILogoutSuccessListener
import com.calverex.smart.interior.device.IThingDevListCacheManager
import com.calverex.smart.interior.device.IThingGroupCache
import com.calverex.smart.interior.device.bean.GroupRespBean
import com.calverex.smart.sdk.api.*
import com.calverex.smart.sdk.bean.*

object StandInPlugins {
  @JvmStatic
  fun install() {
    PluginManager.registerService(IThingDevicePlugin::class.java, ThingDevicePlugin)
    PluginManager.registerService(IThingHomePlugin::class.java, ThingHomePlugin)
    PluginManager.registerService(IThingGroupPlugin::class.java, ThingGroupPlugin)
    PluginManager.registerService(IThingDeviceSharePlugin::class.java, ThingDeviceSharePlugin)
    PluginManager.registerService(IThingUserListenerPlugin::class.java, ThingUserListenerPlugin)
  }
}

private fun <T> answer(cb: IThingResultCallback<T>?, block: () -> T) =
  CloudApi.answer(block, { cb?.onSuccess(it) }, { code, msg -> cb?.onError(code, msg) })

private fun check(denied: Pair<String, String>?) = denied?.let { throw ApiError(it.first, it.second) }

object ThingDevicePlugin : IThingDevicePlugin {
  private val cache = IThingDevListCacheManager { ThingCloud.visible(it)?.bean }

  /**
   * The handle keeps its group id, but its body is empty in this stub, so nothing here acts on
   * that group; the SDK's group handles work on the group they were made for.
   */
  private class Group(val groupId: Long?) : IThingZigbeeGroup, IThingWifiGroup

  override fun getMqttChannelInstance(): IThingMqttChannel = ThingMqttChannel
  override fun getDevListCacheManager() = cache
  override fun getThingSmartDeviceInstance() = cache
  override fun newZigbeeGroupInstance(groupId: Long): IThingZigbeeGroup = Group(groupId)
  override fun newZigbeeGroupInstance(): IThingZigbeeGroup = Group(null)
  override fun newWifiGroupInstance(): IThingWifiGroup = Group(null)
  override fun newWifiGroupInstance(groupId: Long): IThingWifiGroup = Group(groupId)
  override fun newDeviceInstance(devId: String) = ThingHomeSdk.newDeviceInstance(devId)
}

object ThingHomePlugin : IThingHomePlugin {
  private fun visible() = ThingCloud.devices.values.filter { ThingCloud.visible(it.bean.devId!!) != null }

  private fun roomBean(r: CloudApi.Room) = RoomBean().apply { roomId = r.id; name = r.name; groupIds = r.groupIds.toList(); devIds = r.devIds.toList() }

  /** A group joins one room of its home at a time. */
  override fun newRoomInstance(roomId: Long) = IThingRoom { groupId, callback ->
    CloudApi.answer({
      val room = CloudApi.rooms[roomId] ?: throw ApiError("ROOM_NOT_EXIST", "No room $roomId")
      check(ThingCloud.denied(room.homeId, 1))
      if (CloudApi.groups[groupId]?.homeId != room.homeId) throw ApiError("GROUP_NOT_EXIST", "No group $groupId in home ${room.homeId}")
      CloudApi.rooms.values.forEach { it.groupIds.remove(groupId) }
      room.groupIds += groupId
    }, { callback?.onSuccess() }, { code, msg -> callback?.onError(code, msg) })
  }

  override fun getDataInstance() = object : IThingHomeDataManager {
    override fun getHomeBean(homeId: Long): HomeBean? = ThingCloud.homes[homeId]?.takeIf { ThingCloud.member(homeId) != null }?.bean?.also { h ->
      h.rooms = CloudApi.rooms.values.filter { it.homeId == homeId }.mapTo(ArrayList(), ::roomBean)
    }
    override fun getDeviceRoomBean(devId: String): RoomBean? =
      CloudApi.rooms.values.firstOrNull { devId in it.devIds && ThingCloud.member(it.homeId) != null }?.let(::roomBean)
    override fun getHomeDeviceList(homeId: Long) = visible().filter { it.homeId == homeId }.map { it.bean }
    override fun getMeshDeviceList(meshId: String) = visible().filter { it.bean.meshId == meshId }.map { it.bean }
    override fun getSubDeviceBeanByNodeId(devId: String, nodeId: String) =
      visible().firstOrNull { it.bean.parentId == devId && it.bean.nodeId == nodeId }?.bean
  }

  override fun newHomeInstance(homeId: Long): IThingHome = HomeGroups(homeId)

  override fun newHomePatchInstance(homeId: Long) = IThingHomePatch {
    if (ThingCloud.member(homeId) == null) emptyList()
    else visible().filter { it.homeId == homeId }.map { DeviceBizPropBean().apply { devId = it.bean.devId; isOnline = it.bean.isOnline; productId = it.bean.productId } }
  }

  /** The groups of one home: a group holds devices of one product. */
  class HomeGroups(private val homeId: Long) : IThingHome {
    private fun newGroup(productId: String?, name: String?, devIds: List<String>): CloudApi.Group {
      check(ThingCloud.denied(homeId, 1))
      if (name.isNullOrBlank()) throw ApiError("PARAM_ILLEGAL", "A group needs a name")
      devIds.firstOrNull { d -> ThingCloud.devices[d]?.takeIf { it.homeId == homeId }?.bean?.productId != productId }
        ?.let { throw ApiError("DEVICE_NOT_MATCH", "Device $it is no $productId device of home $homeId") }
      return CloudApi.addGroup(homeId, name, productId, devIds)
    }

    private fun offered(groupId: Long, productId: String?, parentId: String?): List<GroupDeviceBean> {
      check(ThingCloud.denied(homeId))
      val members = CloudApi.groups[groupId]?.devIds.orEmpty()
      return ThingCloud.devices.values.filter { it.homeId == homeId && it.bean.productId == productId && (parentId == null || it.bean.parentId == parentId) }
        .map { d -> GroupDeviceBean().apply { deviceBean = d.bean; isChecked = d.bean.devId in members; this.productId = productId; isOnline = d.bean.isOnline } }
    }

    override fun createCommonGroup(builder: GroupCreateBuilder?, callback: IThingResultCallback<Long>?) =
      answer(callback) { newGroup(builder?.productId, builder?.name, builder?.devIds.orEmpty()).id }

    /**
     * parentId is taken but not used here, so the group is made by the same newGroup call that
     * createGroup uses; the SDK's call takes parentId as part of its request.
     */
    override fun createThreadGroup(productId: String?, name: String?, devIds: List<String>?, parentId: String?, callback: IThingResultCallback<GroupRespBean>?) =
      answer(callback) { newGroup(productId, name, devIds.orEmpty()).let { g -> GroupRespBean().apply { groupId = g.id; this.name = g.name } } }

    override fun queryThreadGroupDeviceList(groupId: Long, productId: String?, parentId: String?, callback: IThingResultCallback<List<GroupDeviceBean>>?) =
      answer(callback) { offered(groupId, productId, parentId) }

    override fun queryZigbeeDeviceListToAddGroup(groupId: Long, productId: String?, parentId: String?, callback: IThingResultCallback<List<GroupDeviceBean>>?) =
      answer(callback) { offered(groupId, productId, parentId) }

    override fun queryDeviceListToAddGroup(groupId: Long, productId: String?, callback: IThingResultCallback<List<GroupDeviceBean>>?) =
      answer(callback) { offered(groupId, productId, null) }

    /**
     * parentId is not used here either, and the group starts with no devices; the SDK's call takes
     * parentId as part of its request.
     */
    override fun createZigbeeGroup(productId: String?, parentId: String?, name: String?, callback: IThingResultCallback<CloudZigbeeGroupCreateBean>?) =
      answer(callback) { newGroup(productId, name, emptyList()).let { g -> CloudZigbeeGroupCreateBean().apply { groupId = g.id; localId = java.lang.Long.toHexString(g.id and 0xffff) } } }

    override fun createGroup(productId: String?, name: String?, devIds: List<String>?, callback: IThingResultCallback<Long>?) =
      answer(callback) { newGroup(productId, name, devIds.orEmpty()).id }
  }
}

object ThingGroupPlugin : IThingGroupPlugin {
  /**
   * Like the device plugin's group handle, this handle holds the group id with an empty body in
   * this stub; the SDK's handle works on that group.
   */
  private class Handle(val groupId: Long) : IThingGroup

  override fun getGroupCacheInstance() = object : IThingGroupCache {
    override fun getDeviceBeanList(groupId: Long) = CloudApi.groups[groupId]?.devIds.orEmpty().mapNotNull { ThingCloud.visible(it)?.bean }
    override fun getGroupBean(groupId: Long) = CloudApi.groups[groupId]?.takeIf { ThingCloud.member(it.homeId) != null }?.let { g ->
      GroupBean().apply { id = g.id; name = g.name; homeId = g.homeId; productId = g.productId; devIds = g.devIds }
    }
  }

  override fun newGroupInstance(groupId: Long): IThingGroup = Handle(groupId)
}

object ThingDeviceSharePlugin : IThingDeviceSharePlugin {
  override fun getShareInstance(): IThingHomeDeviceShare = ThingHomeDeviceShare()
}

object ThingUserListenerPlugin : IThingUserListenerPlugin {
  private val listeners = LinkedHashSet<ILogoutSuccessListener>()

  override fun registerLogoutListener(listener: ILogoutSuccessListener?) {
    listener?.let { listeners += it }
  }

  /** The user SDK tells its listeners that the user logged out. */
  fun loggedOut() = listeners.toList().forEach { it.onLogoutSuccess() }
}
