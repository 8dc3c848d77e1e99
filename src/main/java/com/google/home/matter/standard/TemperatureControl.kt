/*
 * Declares the client-facing TemperatureControl trait: typed attribute fields, a command enum, and
 * suspend or batchable forms of SetTemperature. Its companion serves as both the trait's factory
 * and its automation handle. Each Attribute entry carries the numeric tag that
 * TemperatureControlTrait reads and writes, and the companion turns those tags into automation
 * attribute references and lookups by id or name. The companion gives MatterTraitFactory several
 * pieces: Attribute.structDescriptor, which rebuilds an AttributesImpl from a field map, plus the
 * Attributes adapter, TemperatureControlFactory and the SetTemperature descriptor.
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

/** The TemperatureControl cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface TemperatureControl : TemperatureControlTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the companion as its factory, so code holding any TemperatureControl
   * reaches the same descriptors and lookups.
   */
  override val factory: TraitFactory<TemperatureControl>
    get() = Companion

  /**
   * The shown implementation answers this by looking for the attribute's tag in the
   * device-reported attributeList.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * The shown implementation checks the command's tag against acceptedCommandList, so
   * SetTemperature counts as supported when tag 0 is listed.
   */
  fun supports(command: Command): Boolean

  /**
   * Both arguments are optional: any left null in the builder block is sent as absent, so a call
   * with no block sends a request with neither field.
   */
  suspend fun setTemperature(optionalArgs: TemperatureControlTrait.SetTemperatureCommand.OptionalArgs.() -> Unit = {}): Unit

  /**
   * Builds the same request as setTemperature but returns it unsent, wrapped for grouping with
   * other commands.
   */
  fun setTemperatureBatchable(optionalArgs: TemperatureControlTrait.SetTemperatureCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * One entry per cluster attribute, in tag order. Each tag must agree with the tags used by
   * getFieldValueById and the Adapter in TemperatureControlTrait.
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
    // The last argument is isNullable. The six cluster attributes are nullable, and the five with
    // tags 65528 and above are not, matching the nullable and non-null casts in toStruct.
    temperatureSetpoint("temperatureSetpoint", 0u, "Short", Type.Short, false, NoOpDescriptor, true),
    minTemperature("minTemperature", 1u, "Short", Type.Short, false, NoOpDescriptor, true),
    maxTemperature("maxTemperature", 2u, "Short", Type.Short, false, NoOpDescriptor, true),
    step("step", 3u, "Short", Type.Short, false, NoOpDescriptor, true),
    selectedTemperatureLevel("selectedTemperatureLevel", 4u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    supportedTemperatureLevels("supportedTemperatureLevels", 5u, "String", Type.String, true, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Built once when the enum's companion loads, then shared by every Attributes value through
       * its descriptor property.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from all eleven entries by toDescriptorMap into a map keyed by UInt.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The six nullable attributes may be missing from the map and then become null. A
          // missing value for any of the last five casts null to a non-null type and throws, so
          // callers must supply all five.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            TemperatureControlTrait.AttributesImpl(
              fields[temperatureSetpoint] as Short?,
              fields[minTemperature] as Short?,
              fields[maxTemperature] as Short?,
              fields[step] as Short?,
              fields[selectedTemperatureLevel] as UByte?,
              fields[supportedTemperatureLevels] as List<String>?,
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
   * The tag is what supports(command) looks for in acceptedCommandList.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    SetTemperature("SetTemperature", 0u);
  }

  /**
   * This companion is the TraitFactory passed around for the trait. MatterTraitFactory receives
   * the cluster id, the Attributes adapter, the struct descriptor, TemperatureControlFactory, and
   * a map from the SetTemperature command id to its descriptor.
   */
  companion object :
    TraitFactory<TemperatureControl>(
      MatterTraitFactory(
        TemperatureControlTrait.id,
        TemperatureControlTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        TemperatureControlFactory,
        emptyMap(),
        mapOf(TemperatureControlTrait.SetTemperatureCommand.commandId to TemperatureControlTrait.SetTemperatureCommand),
      )
    ) {
    override fun toString(): String = "TemperatureControl"

    /**
     * Each getter builds a new automation Attribute from the cluster's trait id and the entry's
     * tag on every access. The type parameter mirrors the attribute's Kotlin type and is nullable
     * for the first six.
     */
    val temperatureSetpoint: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.temperatureSetpoint.tag)

    val minTemperature: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.minTemperature.tag)

    val maxTemperature: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.maxTemperature.tag)

    val step: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.step.tag)

    val selectedTemperatureLevel: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.selectedTemperatureLevel.tag)

    val supportedTemperatureLevels: com.google.home.automation.Attribute<List<String>?>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.supportedTemperatureLevels.tag)

    /**
     * A non-null list type, since the adapter always fills this list when decoding.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(TemperatureControlTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The SetTemperature command as an automation action. */
    fun setTemperature(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, TemperatureControlTrait.SetTemperatureCommand.commandId, mapOf())

    /**
     * Linear scan over the eleven entries; an unknown tag such as 6 returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which here equals fieldName, so "step" finds the entry but
     * "Step" returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
