package com.google.home.google

import com.google.home.Field
import com.google.home.Trait
import com.google.home.TraitFactory

/**
 * Platform trait `home.platform.traits.structure.RoomManagementTrait` of a structure: creates and
 * deletes its rooms. Requests and the response carry one text each: the room's name or id.
 */
class RoomManagement private constructor(metadata: Trait.TraitMetadata, client: PlatformTraitClient, attributes: Unit) :
  PlatformTrait(metadata, client) {
  override val factory: TraitFactory<RoomManagement> = RoomManagement

  /** Creates a room named [roomName]; the new room's id, or null when the service gave none. */
  suspend fun createRoom(roomName: String): String? =
    sendCommand("$ID.CreateRoom", TextPayload(roomName), TextParser).ifEmpty { null }

  /** Deletes the room [roomId]. */
  suspend fun deleteRoom(roomId: String) = sendCommand("$ID.DeleteRoom", TextPayload(roomId))

  private class TextPayload(override val payload: String) : PlatformTraitPayload<String> {
    override val payloadParser: Parser<String> = TextParser
  }

  private object TextParser : Parser<String> {
    override fun parseFrom(byteArray: ByteArray): String = byteArray.toString(Charsets.UTF_8)

    override fun encode(payload: String): ByteArray = payload.toByteArray(Charsets.UTF_8)
  }

  /** The trait has no attributes. */
  private object NoAttributes : Parser<Unit> {
    override fun parseFrom(byteArray: ByteArray) = Unit

    override fun encode(payload: Unit): ByteArray = byteArrayOf()
  }

  companion object : TraitFactory<RoomManagement>(
    PlatformTraitFactory("home.platform.traits.structure.RoomManagementTrait", NoAttributes, emptyMap(), ::RoomManagement, emptyMap(), emptyMap())
  ) {
    const val ID = "home.platform.traits.structure.RoomManagementTrait"

    override fun getAttributeById(tagId: UInt): Field? = null

    override fun getAttributeByName(name: String): Field? = null
  }
}
