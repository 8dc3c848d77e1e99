// Stand-in for the family SDK's room beans: rooms and room tags as the cloud sends them (VOs),
// and as the room list shows them (a room, possibly under a tag; a group of rooms).
package com.calverex.smart.family.bean

class RoomInfoVO {
  var id: Long = 0
  var name: String? = null
}

class RoomTagVO {
  var id: Long = 0
  var name: String? = null
  var displayOrder: Int = 0
}

class RoomWithTagsResultVO {
  var rooms: List<RoomInfoVO>? = null
  /** The rooms of each tag, by tag id. */
  var roomGroupMap: Map<String, List<RoomInfoVO>>? = null
}

/** A room; [order] is its place as set by the user, [index] its place as the cloud sent it. */
class RoomBean(val tagId: Long, val tagName: String?, val roomId: Long, val name: String?, val order: Int, val index: Int) {
  constructor(roomId: Long, name: String?, order: Int, index: Int) : this(0, null, roomId, name, order, index)

  override fun toString() = "Room($roomId $name)"
}

class RoomGroupBean(val id: Long, val name: String?, val rooms: List<RoomBean>, val displayOrder: Int) {
  override fun toString() = "RoomGroup($id $name $rooms)"
}
