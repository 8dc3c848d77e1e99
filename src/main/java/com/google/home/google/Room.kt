/*
 * Exposes the platform's Room trait, holding a room name and the object ID of its structure, as
 * properties read from the held attributes. Updates run through update, which builds a new
 * instance from edited attributes, passes it to the caller optimistically and then writes it.
 * roomTraitDefault sends the trait's one command and parses its response. The companion registers
 * the trait with its id, constructor and that command, maps tags and names to the Attribute enum,
 * and builds expressions, a command and attribute handles for automations.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.Command
import com.google.home.automation.fieldSelect
import com.google.home.automation.TypedExpression

/** Trait representing a room in the home. */
public class Room private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: RoomTrait.Attributes,
) :
  PlatformTrait(metadata, client),
  RoomTrait.Attributes,
  Updatable<Room, RoomTrait.MutableAttributes> {

  override val factory: TraitFactory<Room> = Companion

  /** Sends `RoomTraitDefault` command request. */
  public suspend fun roomTraitDefault(): RoomTrait.RoomTraitDefaultCommand.RoomTraitDefaultCommandResponse =
    sendCommand(
      RoomTrait.RoomTraitDefaultCommand.commandId,
      RoomTrait.RoomTraitDefaultCommand.RequestPayload(),
      RoomTrait.RoomTraitDefaultCommand.ResponseParser(),
    )

  /**
   * Builds the new instance from the current attributes plus init's edits and hands it to
   * optimisticReturn before the write. It returns the instance only once write completes.
   */
  override suspend fun update(
    optimisticReturn: (Room) -> Unit,
    init: RoomTrait.MutableAttributes.() -> Unit,
  ): Room {
    val newAttributes = RoomTrait.MutableAttributes(attributes).apply { init() }
    val newTrait = Room(metadata, traitClient, newAttributes)
    optimisticReturn(newTrait)
    write(RoomTrait.Attributes, newAttributes, true)
    return newTrait
  }

  /** Name of the room. */
  override val Name: String
    get() = attributes.Name

  /** Object ID of the structure to which the room belongs. */
  override val structureObjectId: String
    get() = attributes.structureObjectId

  public companion object :
    TraitFactory<Room>(
      PlatformTraitFactory(
        "home.internal.traits.RoomTrait",
        RoomTrait.Attributes,
        emptyMap(),
        ::Room,
        emptyMap(),
        mapOf(RoomTrait.RoomTraitDefaultCommand.commandId to RoomTrait.RoomTraitDefaultCommand),
      )
    ) {

    /**
     * Tag 1u gives Name and 2u gives structureObjectId; any other tag gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Compares the enum constant's name, so the lookup is case-sensitive: "Name" resolves, but
     * "name" gives null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    public val TypedExpression<Room>.Name: TypedExpression<String>
      get() = fieldSelect(Attribute.Name)

    public val TypedExpression<Room>.structureObjectId: TypedExpression<String>
      get() = fieldSelect(Attribute.structureObjectId)

    /**
     * Only describes the command for automations, with an empty field map; the instance method of
     * the same name is the one that sends it.
     */
    public fun roomTraitDefault(): Command =
      Command(Room.Companion, RoomTrait.RoomTraitDefaultCommand.commandId, emptyMap())

    /**
     * Each handle is keyed by the trait id and the enum tag, so a tag change in the enum carries
     * over here.
     */
    public val Name: com.google.home.automation.Attribute<String> =
      com.google.home.automation.Attribute("home.internal.traits.RoomTrait", Attribute.Name.tag)

    public val structureObjectId: com.google.home.automation.Attribute<String> =
      com.google.home.automation.Attribute("home.internal.traits.RoomTrait", Attribute.structureObjectId.tag)
  }

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor = NoOpDescriptor,
    public val isNullable: Boolean,
  ) : Field {
    Name(
      fieldName = "Name",
      tag = 1u,
      typeName = "String",
      typeEnum = Type.String,
      isNullable = false,
    ),
    structureObjectId(
      fieldName = "structureObjectId",
      tag = 2u,
      typeName = "String",
      typeEnum = Type.String,
      isNullable = false,
    ),
  }
}
