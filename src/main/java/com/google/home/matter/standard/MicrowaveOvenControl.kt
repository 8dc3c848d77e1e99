/*
 * Describes the microwave oven control cluster as a trait. The Attribute enum records each field's
 * tag, type, list flag and nullability, and its structDescriptor turns a map of fields to values
 * into an attributes struct. The companion factory registers the trait id, the attributes adapter,
 * that descriptor, an implementation factory and the two command descriptors keyed by command id.
 * The companion also exposes each attribute and command as an automation reference built from the
 * trait id and a tag, and looks attributes up by tag or by constant name.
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

/** The MicrowaveOvenControl cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface MicrowaveOvenControl : MicrowaveOvenControlTrait.Attributes, MatterTrait, MicrowaveOvenControlCommands {
  /**
   * Returns the companion object, so all instances share one factory.
   */
  override val factory: TraitFactory<MicrowaveOvenControl>
    get() = Companion

  /**
   * Abstract here; each implementation decides whether the given attribute is supported.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Abstract here; each implementation decides whether the given command is supported.
   */
  fun supports(command: Command): Boolean

  /**
   * For list fields, typeName and typeEnum give the element type, not the list type.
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
    /**
     * Tags 0 through 8 are the cluster-specific attributes, all nullable, so toStruct casts them
     * to nullable types and a missing entry becomes null.
     */
    cookTime("cookTime", 0u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    maxCookTime("maxCookTime", 1u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    powerSetting("powerSetting", 2u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    minPower("minPower", 3u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    maxPower("maxPower", 4u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    powerStep("powerStep", 5u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    /**
     * The only cluster-specific list: with isList true and typeName "UShort", the value is a
     * List<UShort>, which matches the cast in toStruct.
     */
    supportedWatts("supportedWatts", 6u, "UShort", Type.UShort, true, NoOpDescriptor, true),
    selectedWattIndex("selectedWattIndex", 7u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    wattRating("wattRating", 8u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    /**
     * Tags from 65528 up are the global attributes, marked not nullable; toStruct casts them to
     * non-null types, so a missing entry throws there.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Handed to the companion's MatterTraitFactory so that decoded field values can be assembled
       * into an AttributesImpl.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // All enum entries, keyed by tag through toDescriptorMap.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The List casts only check that the value is a List, because element types are erased;
          // the scalar casts still throw on a wrong type. Arguments must follow AttributesImpl's
          // constructor order.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            MicrowaveOvenControlTrait.AttributesImpl(
              fields[cookTime] as UInt?,
              fields[maxCookTime] as UInt?,
              fields[powerSetting] as UByte?,
              fields[minPower] as UByte?,
              fields[maxPower] as UByte?,
              fields[powerStep] as UByte?,
              fields[supportedWatts] as List<UShort>?,
              fields[selectedWattIndex] as UByte?,
              fields[wattRating] as UShort?,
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
   * The names and tags of the two commands; supports(command) takes these constants.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    SetCookingParameters("SetCookingParameters", 0u),
    AddMoreTime("AddMoreTime", 1u);
  }

  /**
   * The three emptyMap arguments register nothing in their positions. The last map links each
   * commandId to its command descriptor, so both commands can be resolved by id.
   */
  companion object :
    TraitFactory<MicrowaveOvenControl>(
      MatterTraitFactory(
        MicrowaveOvenControlTrait.id,
        MicrowaveOvenControlTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        MicrowaveOvenControlImplFactory,
        emptyMap(),
        mapOf(MicrowaveOvenControlTrait.SetCookingParametersCommand.commandId to MicrowaveOvenControlTrait.SetCookingParametersCommand, MicrowaveOvenControlTrait.AddMoreTimeCommand.commandId to MicrowaveOvenControlTrait.AddMoreTimeCommand),
      )
    ) {
    /**
     * Gives the factory object a fixed readable name instead of the default object text.
     */
    override fun toString(): String = "MicrowaveOvenControl"

    /**
     * Each getter builds a new automation Attribute from the trait id and the enum tag on every
     * access. The type parameter is nullable exactly where the enum marks the field nullable.
     */
    val cookTime: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.cookTime.tag)

    val maxCookTime: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.maxCookTime.tag)

    val powerSetting: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.powerSetting.tag)

    val minPower: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.minPower.tag)

    val maxPower: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.maxPower.tag)

    val powerStep: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.powerStep.tag)

    /**
     * The list value itself may be null, like every cluster-specific attribute here.
     */
    val supportedWatts: com.google.home.automation.Attribute<List<UShort>?>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.supportedWatts.tag)

    val selectedWattIndex: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.selectedWattIndex.tag)

    val wattRating: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.wattRating.tag)

    /**
     * From here on the types are non-nullable, matching isNullable false for the global
     * attributes.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(MicrowaveOvenControlTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The SetCookingParameters command as an automation action. */
    fun setCookingParameters(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MicrowaveOvenControlTrait.SetCookingParametersCommand.commandId, mapOf())

    /** The AddMoreTime command as an automation action. */
    fun addMoreTime(timeToAdd: UInt): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MicrowaveOvenControlTrait.AddMoreTimeCommand.commandId, mapOf(MicrowaveOvenControlTrait.AddMoreTimeCommand.Request.CommandFields.timeToAdd to timeToAdd))

    /**
     * Searches all 14 entries in order by tag. An unknown tag gives null; for example 65530, which
     * no entry uses.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName for every entry, so "cookTime" finds
     * cookTime. The match is case-sensitive, and an unknown name gives null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
