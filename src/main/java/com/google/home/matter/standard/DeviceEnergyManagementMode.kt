/*
 * Exposes the DeviceEnergyManagementMode cluster as a Matter trait interface. The Attribute and
 * Command enums give each field and command its tag, type and descriptor. The companion factory
 * wires the attribute adapter, the struct descriptor, the Feature bitmap adapter, the command
 * table and the DeviceEnergyManagementModeImpl constructor together, so the framework can decode a
 * snapshot and wrap it in an implementation. Callers check supports before relying on an optional
 * attribute or sending ChangeToMode. The companion also builds automation commands that carry
 * their argument as a field map instead of sending it.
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
import com.google.home.Updatable
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The DeviceEnergyManagementMode cluster as a trait. */
public interface DeviceEnergyManagementMode : DeviceEnergyManagementModeTrait.Attributes, MatterTrait, Updatable<DeviceEnergyManagementMode, DeviceEnergyManagementModeTrait.MutableAttributes> {
  /**
   * Returns the companion, so every instance reports the same factory whatever its snapshot.
   */
  override val factory: TraitFactory<DeviceEnergyManagementMode>
    get() = Companion

  /**
   * In DeviceEnergyManagementModeImpl this is true only when the attribute's tag appears in the
   * snapshot's attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Suspends until the device answers and returns the decoded status and optional status text.
   */
  public suspend fun changeToMode(newMode: UByte): DeviceEnergyManagementModeTrait.ChangeToModeCommand.Response

  /**
   * Builds the same encoded request without sending it, so it can be grouped with other commands
   * and its response decoded later.
   */
  public fun changeToModeBatchable(newMode: UByte): BatchableCommand<DeviceEnergyManagementModeTrait.ChangeToModeCommand.Response>

  /**
   * Each tag must match the ids used by
   * DeviceEnergyManagementModeTrait.Attributes.getFieldValueById and by its adapter's read and
   * write. Changing one means changing all three together.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // The only struct-typed attribute: its elements are decoded with ModeOptionStruct.Adapter, and
    // it is flagged as a list.
    supportedModes(0u, "ModeOptionStruct", Type.Struct, DeviceEnergyManagementModeTrait.ModeOptionStruct.Adapter, isList = true),
    currentMode(1u, "UByte", Type.UByte),
    startUpMode(2u, "UByte", Type.UByte, isNullable = true),
    onMode(3u, "UByte", Type.UByte, isNullable = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, DeviceEnergyManagementModeTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes wireName, so every fieldName is the enum constant's own name.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Keyed by tag through toDescriptorMap, so decoders can look up a field from the tag found
        // in a payload.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Missing keys give null for the four optional attributes. The list, featureMap and
        // clusterRevision casts are non-null, so the map must hold those five keys.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          DeviceEnergyManagementModeTrait.AttributesImpl(fields[supportedModes] as List<DeviceEnergyManagementModeTrait.ModeOptionStruct>?, fields[currentMode] as UByte?, fields[startUpMode] as UByte?, fields[onMode] as UByte?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as DeviceEnergyManagementModeTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The tag is compared against acceptedCommandList by supports(command). ChangeToMode's 0u equals
   * the command id passed to ChangeToModeCommand's descriptor.
   */
  public enum class Command(public val tag: UInt) {
    ChangeToMode(0u),
  }

  /**
   * The arguments register the cluster id, the attribute adapter and descriptor, the Feature
   * bitmap adapter under its type name, the constructor used to wrap decoded attributes, and the
   * single command keyed by its command id.
   */
  public companion object : TraitFactory<DeviceEnergyManagementMode>(
    MatterTraitFactory(
      DeviceEnergyManagementModeTrait.id,
      DeviceEnergyManagementModeTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf("Feature" to DeviceEnergyManagementModeTrait.Feature.adapter),
      ::DeviceEnergyManagementModeImpl,
      mapOf(),
      mapOf(DeviceEnergyManagementModeTrait.ChangeToModeCommand.commandId to DeviceEnergyManagementModeTrait.ChangeToModeCommand),
    )
  ) {
    override fun toString(): String = "DeviceEnergyManagementMode"

    /**
     * Linear search over the nine entries; an unknown tag returns null instead of throwing.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name exactly and is case-sensitive, for example "currentMode" but
     * not "CurrentMode".
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Nothing is sent here: the argument is stored under the request's newMode field, and the
     * command is tagged with this factory and ChangeToMode's command id for an automation to run
     * later.
     */
    public fun changeToMode(newMode: UByte): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DeviceEnergyManagementModeTrait.ChangeToModeCommand.Request.CommandFields.newMode to newMode)
      return com.google.home.automation.Command(this, DeviceEnergyManagementModeTrait.ChangeToModeCommand.commandId, args)
    }
  }
}
