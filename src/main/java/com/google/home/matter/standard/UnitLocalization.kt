/*
 * Describes the temperature-unit cluster's attributes and builds typed attribute structs and
 * attribute references from them. The Attribute enum gives each field's tag, type and nullability.
 * Its structDescriptor converts a field-to-value map into an attribute struct. The companion
 * object passes that descriptor to a MatterTraitFactory and resolves fields by tag or by name. The
 * interface also extends Updatable, paired with the trait's MutableAttributes type.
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

/** The UnitLocalization cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface UnitLocalization : UnitLocalizationTrait.Attributes, MatterTrait, Updatable<UnitLocalization, UnitLocalizationTrait.MutableAttributes> {
  /**
   * All instances report the one companion object as their factory.
   */
  override val factory: TraitFactory<UnitLocalization>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  /**
   * Positional fields: wire name, tag, type name, value type, list flag, value descriptor and
   * nullability.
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
     * A single nullable TempUnitEnum, decoded through that enum's descriptor.
     */
    temperatureUnit("temperatureUnit", 0u, "TempUnitEnum", Type.Enum, false, UnitLocalizationTrait.TempUnitEnum.enumDescriptor, true),
    /**
     * Uses the same enum descriptor, but isList is true, so the value is a list of TempUnitEnum
     * and the whole list may be null.
     */
    supportedTemperatureUnits("supportedTemperatureUnits", 1u, "TempUnitEnum", Type.Enum, true, UnitLocalizationTrait.TempUnitEnum.enumDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    /**
     * featureMap here is a plain UInt with NoOpDescriptor rather than a bitmap type, so toStruct
     * casts it to UInt.
     */
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from all seven entries by toDescriptorMap and keyed by UInt.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Arguments are positional and must stay in the AttributesImpl constructor's order.
          // temperatureUnit and the supported-units list may be absent and become null. The other
          // five non-null casts throw if their entry is missing or null. List element types are
          // not checked at runtime, hence the suppressed warning.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            UnitLocalizationTrait.AttributesImpl(
              fields[temperatureUnit] as UnitLocalizationTrait.TempUnitEnum?,
              fields[supportedTemperatureUnits] as List<UnitLocalizationTrait.TempUnitEnum>?,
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
   * Registers the trait id, attributes adapter, struct descriptor and UnitLocalizationFactory with
   * a MatterTraitFactory; the empty maps are passed as they are.
   */
  companion object :
    TraitFactory<UnitLocalization>(
      MatterTraitFactory(
        UnitLocalizationTrait.id,
        UnitLocalizationTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        UnitLocalizationFactory,
        emptyMap(),
        emptyMap(),
      )
    ) {
    override fun toString(): String = "UnitLocalization"

    /**
     * Each getter creates a new reference from traitId and the entry's tag on every access.
     */
    val temperatureUnit: com.google.home.automation.Attribute<UnitLocalizationTrait.TempUnitEnum?>
      get() = com.google.home.automation.Attribute(UnitLocalizationTrait.id.traitId, Attribute.temperatureUnit.tag)

    /**
     * Typed List<TempUnitEnum>? because the entry is both a list and nullable.
     */
    val supportedTemperatureUnits: com.google.home.automation.Attribute<List<UnitLocalizationTrait.TempUnitEnum>?>
      get() = com.google.home.automation.Attribute(UnitLocalizationTrait.id.traitId, Attribute.supportedTemperatureUnits.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(UnitLocalizationTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(UnitLocalizationTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(UnitLocalizationTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(UnitLocalizationTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(UnitLocalizationTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * Scans all seven entries in order and returns the first with the given tag, or null; for
     * example, 1u gives supportedTemperatureUnits and 2u gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant's name, which equals fieldName for every entry here; the
     * comparison is case-sensitive.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
