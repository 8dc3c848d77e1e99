// Stand-in for the cloud's API gateway behind Business, in memory, beside ThingCloud's accounts,
// homes and devices: rooms and room tags, groups, the message center, Line push settings, device
// shares with their share codes and contacts, and which devices offer the accidental-touch guard.
// Each API takes the request's post data and returns a value that Business hands on as JSON.
package com.calverex.smart.android.network

import com.alibaba.fastjson.JSON
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.bean.ApiBean
import com.calverex.smart.cloud.ThingCloud

object CloudApi {
  class ApiError(val code: String, msg: String) : Exception(msg)

  class Room(val id: Long, val homeId: Long, var name: String) { val groupIds = mutableListOf<Long>(); val devIds = mutableListOf<String>() }
  class Tag(val id: Long, val homeId: Long, var name: String, var displayOrder: Int) { val roomIds = mutableListOf<Long>() }
  class Group(val id: Long, val homeId: Long, val name: String, val productId: String?, val devIds: List<String>)
  class Message(val id: String, val uid: String, val msgType: Int, val msgSrcId: String, val msgContent: String, val time: Long) {
    var read = false
    val imageKey = java.util.UUID.randomUUID().toString().replace("-", "")
  }
  class Share(val id: Long, val homeId: Long, val owner: String, val receiver: String) {
    val devIds = LinkedHashSet<String>()
    val groupIds = LinkedHashSet<Long>()
    var remark = ""
    var receiverRemark = ""
    var endTime = -1L
    var shareMode = 0
  }
  class ShareCode(val code: String, val owner: String, val resId: String, val resType: Int, val spaceId: Long, val shareType: Int, var left: Int)

  /** Shares a user may give of one device. */
  const val SHARE_LIMIT = 20

  val rooms = LinkedHashMap<Long, Room>()
  val tags = LinkedHashMap<Long, Tag>()
  val groups = LinkedHashMap<Long, Group>()
  val messages = mutableListOf<Message>()
  val shares = LinkedHashMap<Long, Share>()
  val shareCodes = LinkedHashMap<String, ShareCode>()
  /** Contacts by user: the accounts that user shared with. */
  val contacts = HashMap<String, LinkedHashSet<String>>()
  val touchGuardDevices = HashSet<String>()
  val linePush = HashMap<String, MutableMap<String, Any>>()
  /** Geofence transitions that the phones reported, as "fenceId:transition". */
  val geofenceEvents = mutableListOf<String>()

  private val apis = HashMap<String, (Map<String, Any?>) -> Any?>()

  fun reset() {
    listOf(rooms, tags, groups, shares, shareCodes, contacts, linePush).forEach { it.clear() }
    messages.clear(); touchGuardDevices.clear(); geofenceEvents.clear()
  }

  /** Answers one request, or throws ApiError. */
  fun call(params: ApiParams): Any? = call(params.apiName, params.postData)

  fun call(api: String, data: Map<String, Any?>): Any? {
    val handler = apis[api] ?: throw ApiError("API_NOT_FOUND", "No API $api")
    if (ThingCloud.user == null) throw ApiError("USER_SESSION_INVALID", "Not logged in")
    return handler(data)
  }

  /** Runs [block] on the cloud and answers on the main thread, like a request through Business. */
  fun <T> answer(block: () -> T, ok: (T) -> Unit, fail: (String, String?) -> Unit) = ThingCloud.post {
    val r = try { block() } catch (e: ApiError) { return@post fail(e.code, e.message) }
    ok(r)
  }

  fun <T> bind(v: Any?, c: Class<T>): T = JSON.parseObject(JSON.toJSONString(v), c)

  fun <T> bindList(v: Any?, c: Class<T>): List<T> = JSON.parseArray(JSON.toJSONString(v), c)

  fun uid() = (ThingCloud.user ?: throw ApiError("USER_SESSION_INVALID", "Not logged in")).uid

  private fun home(data: Map<String, Any?>, key: String = "gid"): Long {
    val gid = (data[key] as Number).toLong()
    ThingCloud.denied(gid)?.let { throw ApiError(it.first, it.second) }
    return gid
  }

  private fun ids(v: Any?): List<Long> = (v as List<*>).map { it.toString().toLong() }

  private fun tag(data: Map<String, Any?>): Tag =
    tags[(data["roomTagId"] as Number).toLong()]?.also { ThingCloud.denied(it.homeId)?.let { d -> throw ApiError(d.first, d.second) } }
      ?: throw ApiError("ROOM_TAG_NOT_EXIST", "No such room tag")

  private fun roomVO(r: Room) = mapOf("id" to r.id, "name" to r.name)

  fun addRoom(homeId: Long, name: String) = Room(ThingCloud.newId(), homeId, name).also { rooms[it.id] = it }

  fun addGroup(homeId: Long, name: String, productId: String?, devIds: List<String>) = Group(ThingCloud.newId(), homeId, name, productId, devIds).also { groups[it.id] = it }

  fun postMessage(uid: String, msgType: Int, msgSrcId: String, content: String) =
    Message("msg" + ThingCloud.newId(), uid, msgType, msgSrcId, content, System.currentTimeMillis()).also { messages += it }

  private fun mine(msgType: Int) = messages.filter { it.uid == uid() && it.msgType == msgType }

  private fun msgVO(m: Message) = mapOf("id" to m.id, "msgSrcId" to m.msgSrcId, "msgType" to m.msgType,
    "msgContent" to m.msgContent, "time" to m.time, "hasNotRead" to !m.read)

  private fun account(countryCode: String?, account: String?) =
    ThingCloud.accounts.firstOrNull { (it.email == account || it.uid == account) && it.countryCode == countryCode }
      ?: throw ApiError("USER_NOT_EXIST", "No user $account")

  private fun shareVO(s: Share, receiving: Boolean) = mapOf("memberId" to s.id, "homeId" to s.homeId,
    "userName" to ThingCloud.accounts.first { it.uid == if (receiving) s.owner else s.receiver }.name,
    "remarkName" to if (receiving) s.receiverRemark else s.remark, "devIds" to s.devIds.toList(),
    "groupIds" to s.groupIds.toList(), "endTime" to s.endTime)

  /** The share this user gave to [account] in the home, created when missing. */
  fun shareTo(homeId: Long, countryCode: String?, account: String?): Share {
    ThingCloud.denied(homeId, 1)?.let { throw ApiError(it.first, it.second) }
    val to = account(countryCode, account)
    if (to.uid == uid()) throw ApiError("SHARE_TO_SELF", "A user cannot share with itself")
    contacts.getOrPut(uid()) { LinkedHashSet() } += to.uid
    return shares.values.firstOrNull { it.homeId == homeId && it.owner == uid() && it.receiver == to.uid }
      ?: Share(ThingCloud.newId(), homeId, uid(), to.uid).also { shares[it.id] = it; it.remark = to.name }
  }

  fun addShareDevices(share: Share, devIds: Collection<String>, cover: Boolean): Map<String, Any?> {
    val homeId = share.homeId
    val bad = devIds.firstOrNull { id -> ThingCloud.devices[id]?.homeId != homeId && groups[id.toLongOrNull()]?.homeId != homeId }
    if (bad != null) throw ApiError("DEVICE_NOT_EXIST", "No device $bad in home $homeId")
    if (cover) share.devIds.clear()
    share.devIds += devIds
    return shareVO(share, false)
  }

  /** A share the user gave ([receiving] false) or was given. */
  fun share(id: Long, receiving: Boolean): Share = shares[id]?.takeIf { (if (receiving) it.receiver else it.owner) == uid() }
    ?: throw ApiError("SHARE_NOT_EXIST", "No share $id")

  fun sharesGiven(homeId: Long) = shares.values.filter { it.owner == uid() && it.homeId == homeId }.map { shareVO(it, false) }

  fun sharesOfDevice(devId: String) = shares.values.filter { it.owner == uid() && devId in it.devIds }.map { shareVO(it, false) }

  fun sharesOfGroup(groupId: Long) = shares.values.filter { it.owner == uid() && groupId in it.groupIds }.map { shareVO(it, false) }

  fun sharesReceived() = shares.values.filter { it.receiver == uid() }.map { shareVO(it, true) }

  fun removeShare(s: Share) = shares.remove(s.id)

  /** The devices of a resource that this user owns a share of: [resType] 1 a device, 2 a group. */
  private fun ownedResource(resId: String, resType: Int): Long {
    val homeId = if (resType == 2) groups[resId.toLongOrNull()]?.homeId else ThingCloud.devices[resId]?.homeId
    if (homeId == null || ThingCloud.denied(homeId, 1) != null) throw ApiError("RESOURCE_NOT_EXIST", "No resource $resId")
    return homeId
  }

  private fun sharesOf(resId: String) = shares.values.count { it.owner == uid() && (resId in it.devIds || resId.toLongOrNull() in it.groupIds) }

  fun remainingShares(resId: String, resType: Int): Int = ownedResource(resId, resType).let { SHARE_LIMIT - sharesOf(resId) }

  fun supportsShare(resId: String, resType: Int): Boolean =
    runCatching { ownedResource(resId, resType) }.isSuccess && sharesOf(resId) < SHARE_LIMIT

  fun createShareCode(resId: String, resType: Int, spaceId: Long, shareType: Int, count: Int): ShareCode {
    val homeId = ownedResource(resId, resType)
    if (spaceId != homeId) throw ApiError("SPACE_NOT_MATCH", "Resource $resId is not in space $spaceId")
    val code = java.lang.Long.toString(ThingCloud.newId() * 7919 + System.nanoTime() % 7919, 36).uppercase()
    return ShareCode(code, uid(), resId, resType, spaceId, shareType, count).also { shareCodes[code] = it }
  }

  fun shareCode(code: String?): ShareCode = shareCodes[code]?.takeIf { it.left > 0 } ?: throw ApiError("SHARE_CODE_INVALID", "Share code $code is not valid")

  fun acceptShareCode(code: String?) {
    val c = shareCode(code)
    if (c.owner == uid()) throw ApiError("SHARE_TO_SELF", "A user cannot accept its own share")
    val s = shares.values.firstOrNull { it.homeId == c.spaceId && it.owner == c.owner && it.receiver == uid() }
      ?: Share(ThingCloud.newId(), c.spaceId, c.owner, uid()).also { shares[it.id] = it; it.remark = ThingCloud.user!!.name }
    if (c.resType == 2) s.groupIds += c.resId.toLong() else s.devIds += c.resId
    s.shareMode = c.shareType
    contacts.getOrPut(c.owner) { LinkedHashSet() } += uid()
    c.left--
  }

  private fun contactsPage(pageNo: Int, pageSize: Int): Map<String, Any?> {
    val all = contacts[uid()].orEmpty().map { u -> ThingCloud.accounts.first { it.uid == u } }
    val page = all.drop((pageNo - 1).coerceAtLeast(0) * pageSize).take(pageSize)
    return mapOf("totalCount" to all.size, "list" to page.map { mapOf("uid" to it.uid, "userName" to it.name) })
  }

  private fun str(v: Any?) = v?.toString()
  private fun int(v: Any?) = (v as Number).toInt()

  init {
    apis["thing.m.roomtag.list"] = { d -> val gid = home(d); tags.values.filter { it.homeId == gid }
      .map { mapOf("id" to it.id, "name" to it.name, "displayOrder" to it.displayOrder) } }
    apis["thing.m.roomtag.add"] = { d -> val gid = home(d)
      val name = str(d["name"])
      if (name.isNullOrBlank()) throw ApiError("PARAM_ILLEGAL", "A room tag needs a name")
      if (tags.values.any { it.homeId == gid && it.name == name }) throw ApiError("ROOM_TAG_NAME_EXIST", "Room tag $name exists")
      Tag(ThingCloud.newId(), gid, name, tags.values.count { it.homeId == gid }).also { tags[it.id] = it }.id }
    apis["thing.m.roomtag.remove"] = { d -> tags.remove(tag(d).id) != null }
    apis["thing.m.roomtag.name.update"] = { d -> tag(d).name = str(d["name"])!!; true }
    apis["thing.m.roomtag.sort"] = { d -> val gid = home(d)
      ids(d["roomTagIds"]).forEachIndexed { i, id -> tags[id]?.takeIf { it.homeId == gid }?.displayOrder = i }; true }
    apis["thing.m.room.list"] = { d -> val gid = home(d); rooms.values.filter { it.homeId == gid }.map(::roomVO) }
    apis["thing.m.room.add"] = { d -> val gid = home(d)
      val room = addRoom(gid, str(d["name"])!!)
      ids(d["roomTagIds"]).forEach { tags[it]?.takeIf { t -> t.homeId == gid }?.roomIds?.add(room.id) }
      room.id.toString() }
    apis["thing.m.room.tag.manage"] = { d -> val gid = home(d)
      val order = ids(d["roomTagIds"])
      val map = JSON.parseObject(JSON.toJSONString(d["roomGroupIds"]))
      for ((i, id) in order.withIndex()) {
        val t = tags[id]?.takeIf { it.homeId == gid } ?: throw ApiError("ROOM_TAG_NOT_EXIST", "No room tag $id")
        t.displayOrder = i
        map.getJSONArray(id.toString())?.let { t.roomIds.clear(); t.roomIds += ids(it) }
      }
      true }
    apis["m.life.group.room.map.get"] = { d -> val gid = home(d)
      mapOf("rooms" to rooms.values.filter { it.homeId == gid }.map(::roomVO),
        "roomGroupMap" to tags.values.filter { it.homeId == gid }.associate { t -> t.id.toString() to t.roomIds.mapNotNull { rooms[it] }.map(::roomVO) }) }
    apis["thing.m.api.batch.invoke"] = { d ->
      (d["apis"] as List<*>).map { it as ApiBean }.map { a ->
        try {
          mapOf("api" to a.a, "success" to true, "result" to JSON.toJSONString(call(a.a, a.postData)))
        } catch (e: ApiError) {
          mapOf("api" to a.a, "success" to false, "errorCode" to e.code, "errorMsg" to e.message)
        }
      } }
    apis["thing.m.msg.list"] = { d -> val list = mine(int(d["msgType"])).filter { d["msgSrcId"] == null || it.msgSrcId == d["msgSrcId"] }
      mapOf("totalCount" to list.size, "datas" to list.drop(int(d["offset"])).take(int(d["limit"])).map(::msgVO)) }
    apis["thing.m.msg.read"] = { d -> val src = str(d["msgSrcIds"]).orEmpty().split(',')
      mine(int(d["msgType"])).filter { d["msgSrcIds"] == null || it.msgSrcId in src }.forEach { it.read = true }; true }
    apis["thing.m.msg.remove"] = { d -> val ids = d["ids"] as List<*>?; val src = d["msgSrcIds"] as List<*>?
      messages.removeAll { it.uid == uid() && it.msgType == int(d["msgType"]) && (ids?.contains(it.id) == true || src?.contains(it.msgSrcId) == true) } }
    apis["thing.m.msg.new"] = { _ -> messages.filter { it.uid == uid() && !it.read }.map { it.msgType }.toSet().let {
      mapOf("alarm" to (1 in it), "family" to (2 in it), "notification" to (3 in it)) } }
    apis["thing.m.msg.image.key"] = { d -> (d["msgIds"] as List<*>).map { id ->
      val m = messages.firstOrNull { it.id == id && it.uid == uid() } ?: throw ApiError("MSG_NOT_EXIST", "No message $id")
      mapOf("msgId" to m.id, "key" to m.imageKey) } }
    apis["thing.m.msg.family.by.device"] = { d -> val dev = ThingCloud.devices[str(d["devId"])]?.homeId?.let { ThingCloud.homes[it] }
      ?: throw ApiError("DEVICE_NOT_EXIST", "No device ${d["devId"]}")
      mapOf("gid" to dev.bean.homeId, "name" to dev.bean.name) }
    apis["thing.m.msg.family.by.scene"] = { d -> throw ApiError("SCENE_NOT_EXIST", "No scene ${d["sceneId"]}") }
    apis["thing.m.line.uuid"] = { d -> linePush.getOrPut(uid()) { HashMap() }.getOrPut("uuid") { java.util.UUID.nameUUIDFromBytes("${d["uid"]}:${d["appId"]}".toByteArray()).toString() } }
    apis["thing.m.line.device.list"] = { d -> val gid = home(d, "homeId"); val checked = linePush[uid()]?.get("final") as Collection<*>?
      ThingCloud.devices.values.filter { it.homeId == gid }.map { mapOf("devId" to it.bean.devId, "name" to it.bean.name, "checked" to (checked?.contains(it.bean.devId) == true)) } }
    apis["thing.m.line.device.save"] = { d -> linePush.getOrPut(uid()) { HashMap() }[if (d["final"] == true) "final" else "draft"] = (d["devIds"] as List<*>).map { it.toString() }; true }
    apis["thing.m.line.device.checked"] = { _ -> (linePush[uid()]?.get("final") as List<*>?).orEmpty().mapNotNull { ThingCloud.devices[it] }
      .map { mapOf("devId" to it.bean.devId, "name" to it.bean.name, "checked" to true) } }
    apis["thing.m.push.switch.get"] = { d -> linePush[uid()]?.get("switch${d["type"]}") as Boolean? ?: true }
    apis["thing.m.push.switch.set"] = { d -> linePush.getOrPut(uid()) { HashMap() }["switch${d["type"]}"] = d["isClose"] != true; true }
    apis["thing.m.share.contact.list"] = { d -> contactsPage(int(d["pageNo"]), int(d["pageSize"])) }
    apis["thing.m.share.user.page"] = { d -> val list = shares.values.filter { s -> s.owner == uid() && s.homeId.toString() == d["spaceId"] }
      mapOf("totalCount" to list.size, "list" to list.drop((int(d["pageNumber"]) - 1).coerceAtLeast(0) * int(d["pageSize"])).take(int(d["pageSize"])).map { shareVO(it, false) }) }
    apis["thing.m.share.short.link.parse"] = { d -> val c = shareCode(str(d["url"])?.substringAfterLast('/'))
      mapOf("code" to c.code, "resId" to c.resId, "resType" to c.resType, "sharer" to ThingCloud.accounts.first { it.uid == c.owner }.name) }
    apis["thing.m.geofence.trigger"] = { d -> geofenceEvents += "${d["fenceId"]}:${d["transition"]}"; true }
    apis["thing.m.touch.guard.support"] = { d -> mapOf("preventAccidentalContact" to (str(d["devId"]) in touchGuardDevices)) }
  }
}
