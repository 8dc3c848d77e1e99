/*
 * Exposes a device's mode-select cluster as a trait: the interface adds a mode-change command, in
 * suspending and batchable forms, and support checks on top of the attribute values. The nested
 * Attribute enum maps each attribute to its tag, wire type and descriptor.
 * Attribute.structDescriptor rebuilds a ModeSelectTrait.AttributesImpl from a field-to-value map.
 * The companion object is the TraitFactory: it ties together the cluster id, the attribute
 * adapter, that descriptor, an implementation factory and the single ChangeToMode command
 * descriptor, and it also builds automation handles and finds attributes by tag or name.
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
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The ModeSelect cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface ModeSelect : ModeSelectTrait.Attributes, MatterTrait, Updatable<ModeSelect, ModeSelectTrait.MutableAttributes> {
  /**
   * Every instance returns the one companion object, which is also the TraitFactory that builds
   * instances.
   */
  override val factory: TraitFactory<ModeSelect>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  suspend fun changeToMode(newMode: UByte): Unit

  /**
   * Takes the same newMode as changeToMode, a UByte from 0 to 255, but returns a BatchableCommand
   * instead of suspending.
   */
  fun changeToModeBatchable(newMode: UByte): BatchableCommand<Unit>

  /**
   * Each tag is the attribute's id on the wire. isNullable is true for the six cluster attributes,
   * tags 0 to 5, and false for the five global ones from 65528 up.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    // Tags here must match the when branches in ModeSelectTrait.Attributes.getFieldValueById, so
    // adding an attribute means adding an entry here, a branch there and a constructor slot in
    // AttributesImpl.
    description("description", 0u, "String", Type.String, false, NoOpDescriptor, true),
    standardNamespace("standardNamespace", 1u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    supportedModes("supportedModes", 2u, "ModeOptionStruct", Type.Struct, true, ModeSelectTrait.ModeOptionStruct.Adapter, true),
    currentMode("currentMode", 3u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    startUpMode("startUpMode", 4u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    onMode("onMode", 5u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The arguments are positional and follow AttributesImpl's parameter order. The six
          // cluster attributes are cast to nullable types, so a missing key gives null. The five
          // global ones use non-null casts, so a map without, say, featureMap throws.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            ModeSelectTrait.AttributesImpl(
              fields[description] as String?,
              fields[standardNamespace] as UShort?,
              fields[supportedModes] as List<ModeSelectTrait.ModeOptionStruct>?,
              fields[currentMode] as UByte?,
              fields[startUpMode] as UByte?,
              fields[onMode] as UByte?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * ModeSelectImpl.supports checks this tag against acceptedCommandList.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    ChangeToMode("ChangeToMode", 0u);
  }

  /**
   * ChangeToMode is the only command registered, keyed by its commandId.
   */
  companion object :
    TraitFactory<ModeSelect>(
      MatterTraitFactory(
        ModeSelectTrait.id,
        ModeSelectTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ModeSelectImplFactory,
        emptyMap(),
        mapOf(ModeSelectTrait.ChangeToModeCommand.commandId to ModeSelectTrait.ChangeToModeCommand),
      )
    ) {
    override fun toString(): String = "ModeSelect"

    /**
     * Each getter below builds a new automation Attribute from the trait id and the enum tag; it
     * holds only those two values, and its type parameter keeps the property's nullability.
     */
    val description: com.google.home.automation.Attribute<String?>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.description.tag)

    val standardNamespace: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.standardNamespace.tag)

    val supportedModes: com.google.home.automation.Attribute<List<ModeSelectTrait.ModeOptionStruct>?>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.supportedModes.tag)

    val currentMode: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.currentMode.tag)

    val startUpMode: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.startUpMode.tag)

    val onMode: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.onMode.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ModeSelectTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The ChangeToMode command as an automation action. */
    fun changeToMode(newMode: UByte): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ModeSelectTrait.ChangeToModeCommand.commandId, mapOf(ModeSelectTrait.ChangeToModeCommand.Request.CommandFields.newMode to newMode))

    /**
     * Scans the eleven entries in order; an id with no entry, such as 65530u, returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares the enum constant name, which equals fieldName for every entry, so "currentMode"
     * matches and "CurrentMode" does not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
