/*
 * Describes the PowerSource cluster to the trait layer. The Attribute enum gives each of the 37
 * attributes its name, wire tag, type and nullability, and its structDescriptor rebuilds a
 * PowerSourceTrait.AttributesImpl from a map of decoded fields. Three event classes wrap the
 * WiredFaultChange, BatFaultChange and BatChargeFaultChange payloads with their number, importance
 * and time, each bound to its own event id under the cluster. The companion hands the cluster id,
 * the attribute adapter and descriptor, the implementation factory and the event map to a
 * MatterTraitFactory. It also offers typed attribute references for automations and lookups of
 * entries by tag or by name.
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

/** The PowerSource cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface PowerSource : PowerSourceTrait.Attributes, MatterTrait {
  /**
   * Every instance returns the one shared companion, the same object PowerSourceDevice passes to
   * getTrait when it looks this trait up.
   */
  override val factory: TraitFactory<PowerSource>
    get() = Companion

  /**
   * PowerSourceImpl answers this by looking for the entry's tag in the decoded attributeList. For
   * example, supports(Attribute.batVoltage) is true only when 11u is listed.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Entries are declared in ascending tag order. Tags 0u to 31u are the cluster's own attributes,
   * and every one of them is nullable. 65528u, 65529u, 65531u, 65532u and 65533u are the five
   * global ones and the only non-nullable entries; 65530u has no entry. Enum-typed entries carry
   * that enum's descriptor and the rest use NoOpDescriptor. The names and tags must stay in step
   * with PowerSourceTrait.Attributes.getFieldValueById and its Adapter, which hard-code the same
   * numbers.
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
     * For an enum attribute, typeName is the enum's simple name, and the descriptor passed is that
     * same enum's enumDescriptor, so both describe one set of wire values.
     */
    status("status", 0u, "PowerSourceStatusEnum", Type.Enum, false, PowerSourceTrait.PowerSourceStatusEnum.enumDescriptor, true),
    order("order", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    description("description", 2u, "String", Type.String, false, NoOpDescriptor, true),
    wiredAssessedInputVoltage("wiredAssessedInputVoltage", 3u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    wiredAssessedInputFrequency("wiredAssessedInputFrequency", 4u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    wiredCurrentType("wiredCurrentType", 5u, "WiredCurrentTypeEnum", Type.Enum, false, PowerSourceTrait.WiredCurrentTypeEnum.enumDescriptor, true),
    wiredAssessedCurrent("wiredAssessedCurrent", 6u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    wiredNominalVoltage("wiredNominalVoltage", 7u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    wiredMaximumCurrent("wiredMaximumCurrent", 8u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    wiredPresent("wiredPresent", 9u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    /**
     * With isList true, the attribute holds a List and typeName names the element type. Seven
     * entries do this: the three active fault lists, endpointList and the three global lists.
     */
    activeWiredFaults("activeWiredFaults", 10u, "WiredFaultEnum", Type.Enum, true, PowerSourceTrait.WiredFaultEnum.enumDescriptor, true),
    batVoltage("batVoltage", 11u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    batPercentRemaining("batPercentRemaining", 12u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    batTimeRemaining("batTimeRemaining", 13u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    batChargeLevel("batChargeLevel", 14u, "BatChargeLevelEnum", Type.Enum, false, PowerSourceTrait.BatChargeLevelEnum.enumDescriptor, true),
    batReplacementNeeded("batReplacementNeeded", 15u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    batReplaceability("batReplaceability", 16u, "BatReplaceabilityEnum", Type.Enum, false, PowerSourceTrait.BatReplaceabilityEnum.enumDescriptor, true),
    batPresent("batPresent", 17u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    activeBatFaults("activeBatFaults", 18u, "BatFaultEnum", Type.Enum, true, PowerSourceTrait.BatFaultEnum.enumDescriptor, true),
    batReplacementDescription("batReplacementDescription", 19u, "String", Type.String, false, NoOpDescriptor, true),
    batCommonDesignation("batCommonDesignation", 20u, "BatCommonDesignationEnum", Type.Enum, false, PowerSourceTrait.BatCommonDesignationEnum.enumDescriptor, true),
    batAnsiDesignation("batAnsiDesignation", 21u, "String", Type.String, false, NoOpDescriptor, true),
    batIecDesignation("batIecDesignation", 22u, "String", Type.String, false, NoOpDescriptor, true),
    batApprovedChemistry("batApprovedChemistry", 23u, "BatApprovedChemistryEnum", Type.Enum, false, PowerSourceTrait.BatApprovedChemistryEnum.enumDescriptor, true),
    batCapacity("batCapacity", 24u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    batQuantity("batQuantity", 25u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    batChargeState("batChargeState", 26u, "BatChargeStateEnum", Type.Enum, false, PowerSourceTrait.BatChargeStateEnum.enumDescriptor, true),
    batTimeToFullCharge("batTimeToFullCharge", 27u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    batFunctionalWhileCharging("batFunctionalWhileCharging", 28u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    batChargingCurrent("batChargingCurrent", 29u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    activeBatChargeFaults("activeBatChargeFaults", 30u, "BatChargeFaultEnum", Type.Enum, true, PowerSourceTrait.BatChargeFaultEnum.enumDescriptor, true),
    endpointList("endpointList", 31u, "UShort", Type.UShort, true, NoOpDescriptor, true),
    /**
     * From here on isNullable is false, which matches the non-null List<UInt>, UInt and UShort
     * properties in Attributes and the required reads in its Adapter.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Lets generic code turn a map of Field to decoded value into an Attributes value without
       * knowing this cluster's Kotlin types.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from all 37 entries through toDescriptorMap, so adding an entry adds its field
          // here with no other change.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Each value is looked up by its Attribute entry and cast to the property's type. A
          // field missing from the map reads as null, and the 32 nullable casts accept that. The
          // last five casts are non-null, so a missing or null command list, attribute list,
          // featureMap or clusterRevision makes toStruct throw. List element types go unchecked
          // because of erasure, which is what the suppression covers.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            PowerSourceTrait.AttributesImpl(
              fields[status] as PowerSourceTrait.PowerSourceStatusEnum?,
              fields[order] as UByte?,
              fields[description] as String?,
              fields[wiredAssessedInputVoltage] as UInt?,
              fields[wiredAssessedInputFrequency] as UShort?,
              fields[wiredCurrentType] as PowerSourceTrait.WiredCurrentTypeEnum?,
              fields[wiredAssessedCurrent] as UInt?,
              fields[wiredNominalVoltage] as UInt?,
              fields[wiredMaximumCurrent] as UInt?,
              fields[wiredPresent] as Boolean?,
              fields[activeWiredFaults] as List<PowerSourceTrait.WiredFaultEnum>?,
              fields[batVoltage] as UInt?,
              fields[batPercentRemaining] as UByte?,
              fields[batTimeRemaining] as UInt?,
              fields[batChargeLevel] as PowerSourceTrait.BatChargeLevelEnum?,
              fields[batReplacementNeeded] as Boolean?,
              fields[batReplaceability] as PowerSourceTrait.BatReplaceabilityEnum?,
              fields[batPresent] as Boolean?,
              fields[activeBatFaults] as List<PowerSourceTrait.BatFaultEnum>?,
              fields[batReplacementDescription] as String?,
              fields[batCommonDesignation] as PowerSourceTrait.BatCommonDesignationEnum?,
              fields[batAnsiDesignation] as String?,
              fields[batIecDesignation] as String?,
              fields[batApprovedChemistry] as PowerSourceTrait.BatApprovedChemistryEnum?,
              fields[batCapacity] as UInt?,
              fields[batQuantity] as UByte?,
              fields[batChargeState] as PowerSourceTrait.BatChargeStateEnum?,
              fields[batTimeToFullCharge] as UInt?,
              fields[batFunctionalWhileCharging] as Boolean?,
              fields[batChargingCurrent] as UInt?,
              fields[activeBatChargeFaults] as List<PowerSourceTrait.BatChargeFaultEnum>?,
              fields[endpointList] as List<UShort>?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** The WiredFaultChange event: its [payload] with the event's number, importance and time. */
  class WiredFaultChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PowerSourceTrait.WiredFaultChange,
  ) : Event {
    /**
     * Read from the companion's factory, so every instance of this class reports the same id. That
     * id is also the key under which the trait companion registers this class in its event map.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once, at construction, from epoch milliseconds. For example, 1_500 gives an
     * Instant 1.5 seconds after the epoch, and a negative count gives one before it.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Shows only eventNumber and payload and leaves out eventName, importance and timestamp, so
     * two events can print alike and still differ in those.
     */
    override fun toString(): String = "WiredFaultChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Binds the event to ScopedEventId(PowerSourceTrait.id, 0u) and passes
     * WiredFaultChange.Adapter as the payload's struct adapter. That adapter wraps and unwraps
     * with the same event number 0u, so the two numbers must change together.
     */
    companion object :
      EventFactory<WiredFaultChangeEvent>(
        MatterEventFactory(ScopedEventId(PowerSourceTrait.id, 0u), "WiredFaultChange", PowerSourceTrait.WiredFaultChange.Adapter, WiredFaultChangeEventFactory::invoke)
      ) {
      /**
       * Linear search over the payload's two fields by wire tag: 0u gives current, 1u gives
       * previous, and any other tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        PowerSourceTrait.WiredFaultChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Compares the enum constant's name, which here equals fieldName. So "current" and
       * "previous" resolve, while any other spelling, "Current" included, gives null.
       */
      override fun getEventFieldByName(name: String): Field? =
        PowerSourceTrait.WiredFaultChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The BatFaultChange event: its [payload] with the event's number, importance and time. */
  class BatFaultChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PowerSourceTrait.BatFaultChange,
  ) : Event {
    /**
     * As in WiredFaultChangeEvent, the id comes from the companion's factory and is shared by
     * every instance of this class.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Epoch milliseconds become an Instant once per instance, at construction.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Leaves out eventName, importance and timestamp, like the other two event classes.
     */
    override fun toString(): String = "BatFaultChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 1u under the same cluster id. BatFaultChange.Adapter wraps its payload with 1u
     * as well, so the two numbers must stay equal.
     */
    companion object :
      EventFactory<BatFaultChangeEvent>(
        MatterEventFactory(ScopedEventId(PowerSourceTrait.id, 1u), "BatFaultChange", PowerSourceTrait.BatFaultChange.Adapter, BatFaultChangeEventFactory.instance)
      ) {
      /**
       * Tag 0u gives current, 1u gives previous, and any other tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        PowerSourceTrait.BatFaultChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the lowerCamel constant names "current" and "previous" exactly; any other string
       * gives null.
       */
      override fun getEventFieldByName(name: String): Field? =
        PowerSourceTrait.BatFaultChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The BatChargeFaultChange event: its [payload] with the event's number, importance and time. */
  class BatChargeFaultChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PowerSourceTrait.BatChargeFaultChange,
  ) : Event {
    /**
     * Shared by every BatChargeFaultChangeEvent, because it is read from the companion rather than
     * stored per instance.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once from epoch milliseconds at construction.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Prints only eventNumber and payload.
     */
    override fun toString(): String = "BatChargeFaultChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 2u, the same number BatChargeFaultChange.Adapter uses when it wraps and unwraps
     * the payload.
     */
    companion object :
      EventFactory<BatChargeFaultChangeEvent>(
        MatterEventFactory(ScopedEventId(PowerSourceTrait.id, 2u), "BatChargeFaultChange", PowerSourceTrait.BatChargeFaultChange.Adapter, BatChargeFaultChangeEventFactory.instance)
      ) {
      /**
       * Finds a payload field by tag: 0u gives current, 1u gives previous, and anything else gives
       * null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        PowerSourceTrait.BatChargeFaultChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Exact, case-sensitive match on the constant name, so only "current" and "previous" are
       * found.
       */
      override fun getEventFieldByName(name: String): Field? =
        PowerSourceTrait.BatChargeFaultChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * The event map is keyed by each event companion's factory.eventId, which gives event numbers
   * 0u, 1u and 2u under PowerSourceTrait.id. Building the map touches all three companions, so
   * they are initialised when this companion is.
   */
  companion object :
    TraitFactory<PowerSource>(
      MatterTraitFactory(
        PowerSourceTrait.id,
        PowerSourceTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        PowerSourceImplFactory.instance,
        mapOf(WiredFaultChangeEvent.factory.eventId to WiredFaultChangeEvent, BatFaultChangeEvent.factory.eventId to BatFaultChangeEvent, BatChargeFaultChangeEvent.factory.eventId to BatChargeFaultChangeEvent),
        emptyMap(),
      )
    ) {
    /**
     * The factory's printed name. It is separate from the "PowerSource(...)" text that
     * AttributesImpl, and through it PowerSourceImpl, produce for values.
     */
    override fun toString(): String = "PowerSource"

    /**
     * Each getter builds a new reference on every read, from the cluster's traitId and the entry's
     * tag. For example, status pairs the traitId with 0u. The type argument repeats the property's
     * Kotlin type, which is nullable for tags 0u to 31u.
     */
    val status: com.google.home.automation.Attribute<PowerSourceTrait.PowerSourceStatusEnum?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.status.tag)

    val order: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.order.tag)

    val description: com.google.home.automation.Attribute<String?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.description.tag)

    val wiredAssessedInputVoltage: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.wiredAssessedInputVoltage.tag)

    val wiredAssessedInputFrequency: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.wiredAssessedInputFrequency.tag)

    val wiredCurrentType: com.google.home.automation.Attribute<PowerSourceTrait.WiredCurrentTypeEnum?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.wiredCurrentType.tag)

    val wiredAssessedCurrent: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.wiredAssessedCurrent.tag)

    val wiredNominalVoltage: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.wiredNominalVoltage.tag)

    val wiredMaximumCurrent: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.wiredMaximumCurrent.tag)

    val wiredPresent: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.wiredPresent.tag)

    /**
     * The type argument is the whole list of WiredFaultEnum, nullable as a list, not a single enum
     * value.
     */
    val activeWiredFaults: com.google.home.automation.Attribute<List<PowerSourceTrait.WiredFaultEnum>?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.activeWiredFaults.tag)

    val batVoltage: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batVoltage.tag)

    val batPercentRemaining: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batPercentRemaining.tag)

    val batTimeRemaining: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batTimeRemaining.tag)

    val batChargeLevel: com.google.home.automation.Attribute<PowerSourceTrait.BatChargeLevelEnum?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batChargeLevel.tag)

    val batReplacementNeeded: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batReplacementNeeded.tag)

    val batReplaceability: com.google.home.automation.Attribute<PowerSourceTrait.BatReplaceabilityEnum?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batReplaceability.tag)

    val batPresent: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batPresent.tag)

    val activeBatFaults: com.google.home.automation.Attribute<List<PowerSourceTrait.BatFaultEnum>?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.activeBatFaults.tag)

    val batReplacementDescription: com.google.home.automation.Attribute<String?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batReplacementDescription.tag)

    val batCommonDesignation: com.google.home.automation.Attribute<PowerSourceTrait.BatCommonDesignationEnum?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batCommonDesignation.tag)

    val batAnsiDesignation: com.google.home.automation.Attribute<String?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batAnsiDesignation.tag)

    val batIecDesignation: com.google.home.automation.Attribute<String?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batIecDesignation.tag)

    val batApprovedChemistry: com.google.home.automation.Attribute<PowerSourceTrait.BatApprovedChemistryEnum?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batApprovedChemistry.tag)

    val batCapacity: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batCapacity.tag)

    val batQuantity: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batQuantity.tag)

    val batChargeState: com.google.home.automation.Attribute<PowerSourceTrait.BatChargeStateEnum?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batChargeState.tag)

    val batTimeToFullCharge: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batTimeToFullCharge.tag)

    val batFunctionalWhileCharging: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batFunctionalWhileCharging.tag)

    val batChargingCurrent: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.batChargingCurrent.tag)

    val activeBatChargeFaults: com.google.home.automation.Attribute<List<PowerSourceTrait.BatChargeFaultEnum>?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.activeBatChargeFaults.tag)

    /**
     * The one list-typed reference with UShort elements, matching the ushort list that the reader
     * decodes at tag 31u.
     */
    val endpointList: com.google.home.automation.Attribute<List<UShort>?>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.endpointList.tag)

    /**
     * This reference and the four after it have non-null types, because the reader fills these
     * five globals on every decode.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(PowerSourceTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * Linear search over the 37 entries by tag. For example, 65532u gives featureMap, while 32u or
     * 65530u give null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares the Kotlin enum name, which is lowerCamel here. So "batVoltage" finds its entry,
     * but "BatVoltage", the label PowerSourceTrait's reader passes for tag 11u, gives null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
