/*
 * Presents the DishwasherMode cluster as a trait: attribute values from
 * DishwasherModeTrait.Attributes, support checks, and the ChangeToMode command, which can be sent
 * directly or as a batchable command. The Attribute enum maps each tag id to its wire type, and
 * its structDescriptor rebuilds an AttributesImpl from a field map. The companion passes the
 * cluster id, adapters, descriptor, implementation constructor and command descriptor to a
 * MatterTraitFactory, and also builds automation commands.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The DishwasherMode cluster as a trait. */
public interface DishwasherMode : DishwasherModeTrait.Attributes, MatterTrait {
  /**
   * Every instance returns the one companion factory.
   */
  override val factory: TraitFactory<DishwasherMode>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun changeToMode(newMode: UByte): DishwasherModeTrait.ChangeToModeCommand.Response

  public fun changeToModeBatchable(newMode: UByte): BatchableCommand<DishwasherModeTrait.ChangeToModeCommand.Response>

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // Tags from 65528 up are the cluster's global attributes; supportedModes carries the struct
    // adapter so its list elements decode as ModeOptionStruct, and featureMap carries the
    // descriptor that names its bits.
    supportedModes(0u, "ModeOptionStruct", Type.Struct, DishwasherModeTrait.ModeOptionStruct.Adapter, isList = true),
    currentMode(1u, "UByte", Type.UByte),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, DishwasherModeTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry sets wireName, so fieldName is always the enum name, for example "currentMode".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Keyed by tag, so tag 1u finds currentMode.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Only supportedModes and currentMode may be missing from the map; the other five are cast
        // to non-null types, so a missing entry makes the cast throw.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          DishwasherModeTrait.AttributesImpl(fields[supportedModes] as List<DishwasherModeTrait.ModeOptionStruct>?, fields[currentMode] as UByte?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as DishwasherModeTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    ChangeToMode(0u),
  }

  public companion object : TraitFactory<DishwasherMode>(
    MatterTraitFactory(
      DishwasherModeTrait.id,
      DishwasherModeTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf("Feature" to DishwasherModeTrait.Feature.adapter),
      ::DishwasherModeImpl,
      mapOf(),
      mapOf(DishwasherModeTrait.ChangeToModeCommand.commandId to DishwasherModeTrait.ChangeToModeCommand),
    )
  ) {
    override fun toString(): String = "DishwasherMode"

    /**
     * A linear search over the seven entries; a tag that is not listed, such as 2u, returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * The match is exact and case-sensitive: "currentMode" matches, but the payload label
     * "CurrentMode" does not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * This builds an automation command and does not send it; changeToMode(2u), for example,
     * carries the single argument newMode = 2u, keyed by the request's field.
     */
    public fun changeToMode(newMode: UByte): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DishwasherModeTrait.ChangeToModeCommand.Request.CommandFields.newMode to newMode)
      return com.google.home.automation.Command(this, DishwasherModeTrait.ChangeToModeCommand.commandId, args)
    }
  }
}
