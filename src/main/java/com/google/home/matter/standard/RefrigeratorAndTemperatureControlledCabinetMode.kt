/*
 * Describes the RefrigeratorAndTemperatureControlledCabinetMode cluster as a trait. An attribute
 * enum gives tags, types and nullability, and its struct descriptor rebuilds a snapshot from a
 * field map. A command enum and a companion factory bind these to the cluster id, the attributes
 * adapter, the impl factory and the ChangeToMode command descriptor. Instances expose the
 * attributes plus two ways to issue ChangeToMode, a suspending call and a batchable one, and both
 * answer with the command's Response. The companion also builds automation attribute references
 * and a ChangeToMode automation action.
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

/** The RefrigeratorAndTemperatureControlledCabinetMode cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface RefrigeratorAndTemperatureControlledCabinetMode : RefrigeratorAndTemperatureControlledCabinetModeTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<RefrigeratorAndTemperatureControlledCabinetMode>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  /**
   * Command support is checked separately from attribute support and is keyed by the Command enum.
   */
  fun supports(command: Command): Boolean

  /**
   * Returns the decoded Response: a status byte and an optional statusText.
   */
  suspend fun changeToMode(newMode: UByte): RefrigeratorAndTemperatureControlledCabinetModeTrait.ChangeToModeCommand.Response

  /**
   * Takes the same argument and has the same response type as changeToMode, wrapped as a
   * BatchableCommand.
   */
  fun changeToModeBatchable(newMode: UByte): BatchableCommand<RefrigeratorAndTemperatureControlledCabinetModeTrait.ChangeToModeCommand.Response>

  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    // The supportedModes descriptor is ModeOptionStruct.Adapter, which also acts as that struct's
    // StructDescriptor. supportedModes and currentMode are the only nullable attributes.
    supportedModes("supportedModes", 0u, "ModeOptionStruct", Type.Struct, true, RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeOptionStruct.Adapter, true),
    currentMode("currentMode", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The nullable casts let supportedModes and currentMode be missing, but the five global
          // fields must be present or the non-null casts throw.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            RefrigeratorAndTemperatureControlledCabinetModeTrait.AttributesImpl(
              fields[supportedModes] as List<RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeOptionStruct>?,
              fields[currentMode] as UByte?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  enum class Command(val commandName: String, val tag: UInt) {
    /**
     * Tag 0u matches the 0u passed to ChangeToModeCommand's descriptor.
     */
    ChangeToMode("ChangeToMode", 0u);
  }

  /**
   * Unlike RefrigeratorAlarm, the event map is empty and the command map registers
   * ChangeToModeCommand under its commandId.
   */
  companion object :
    TraitFactory<RefrigeratorAndTemperatureControlledCabinetMode>(
      MatterTraitFactory(
        RefrigeratorAndTemperatureControlledCabinetModeTrait.id,
        RefrigeratorAndTemperatureControlledCabinetModeTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        RefrigeratorAndTemperatureControlledCabinetModeImplFactory,
        emptyMap(),
        mapOf(RefrigeratorAndTemperatureControlledCabinetModeTrait.ChangeToModeCommand.commandId to RefrigeratorAndTemperatureControlledCabinetModeTrait.ChangeToModeCommand),
      )
    ) {
    override fun toString(): String = "RefrigeratorAndTemperatureControlledCabinetMode"

    /**
     * Each getter makes a new reference from the trait id and the tag on every access. The type
     * parameter carries the nullable list or byte.
     */
    val supportedModes: com.google.home.automation.Attribute<List<RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeOptionStruct>?>
      get() = com.google.home.automation.Attribute(RefrigeratorAndTemperatureControlledCabinetModeTrait.id.traitId, Attribute.supportedModes.tag)

    val currentMode: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(RefrigeratorAndTemperatureControlledCabinetModeTrait.id.traitId, Attribute.currentMode.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RefrigeratorAndTemperatureControlledCabinetModeTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RefrigeratorAndTemperatureControlledCabinetModeTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RefrigeratorAndTemperatureControlledCabinetModeTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(RefrigeratorAndTemperatureControlledCabinetModeTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(RefrigeratorAndTemperatureControlledCabinetModeTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The ChangeToMode command as an automation action. */
    fun changeToMode(newMode: UByte): com.google.home.automation.Command =
      com.google.home.automation.Command(this, RefrigeratorAndTemperatureControlledCabinetModeTrait.ChangeToModeCommand.commandId, mapOf(RefrigeratorAndTemperatureControlledCabinetModeTrait.ChangeToModeCommand.Request.CommandFields.newMode to newMode))

    /**
     * A linear scan of seven entries. Tags without an entry, such as 2u, give null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant's name, which equals fieldName here.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
