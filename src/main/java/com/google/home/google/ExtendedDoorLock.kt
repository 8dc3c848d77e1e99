/*
 * Describes the ExtendedDoorLock trait through its five global attributes, its five events and the
 * factory that builds both. The Attribute enum and its descriptor map field maps to
 * ExtendedDoorLockTrait.AttributesImpl. Each nested event class pairs a fieldless payload object
 * from ExtendedDoorLockTrait with an EventFactory. The companion hands MatterTraitFactory the
 * cluster id, the attribute adapter, the descriptor, ExtendedDoorLockImplFactory, and an event map
 * keyed by the string form of each event id.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The ExtendedDoorLock trait of a device: its cluster attributes. */
public interface ExtendedDoorLock : ExtendedDoorLockTrait.Attributes, MatterTrait {
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    /**
     * The hex tags match the decimal keys in ExtendedDoorLockTrait.Attributes; for example, 0xFFFB
     * is 65531. isList is true only for the three list attributes.
     */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Builds the snapshot from a field map keyed by enum entry. A missing entry makes its
          // cast fail, and the List casts do not check element types at runtime.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            ExtendedDoorLockTrait.AttributesImpl(
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Points back to the companion, which is the shared factory for all instances.
   */
  override val factory: TraitFactory<ExtendedDoorLock>
    get() = Companion

  /** The LockStateChange event. */
  public class LockStateChangeEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedDoorLockTrait.LockStateChange,
  ) : TraitEvent<ExtendedDoorLockTrait.LockStateChange>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedDoorLockTrait.LockStateChange.eventId) {
    /**
     * Builds LockStateChangeEvent for event tag 0. fieldlessAdapter is given the payload object
     * itself, so every event carries that same singleton payload.
     */
    public companion object :
      com.google.home.EventFactory<LockStateChangeEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedDoorLockTrait.LockStateChange.eventId, "LockStateChange", fieldlessAdapter(ExtendedDoorLockTrait.LockStateChange), LockStateChangeEventFactory::invoke)
      )
  }

  /** The PincodeChanged event. */
  public class PincodeChangedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedDoorLockTrait.PincodeChanged,
  ) : TraitEvent<ExtendedDoorLockTrait.PincodeChanged>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedDoorLockTrait.PincodeChanged.eventId) {
    /**
     * Follows the same pattern as the LockStateChange factory, for event tag 1 and the
     * PincodeChanged payload object.
     */
    public companion object :
      com.google.home.EventFactory<PincodeChangedEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedDoorLockTrait.PincodeChanged.eventId, "PincodeChanged", fieldlessAdapter(ExtendedDoorLockTrait.PincodeChanged), PincodeChangedEventFactory::invoke)
      )
  }

  /** The GuestPincodeFirstUsed event. */
  public class GuestPincodeFirstUsedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedDoorLockTrait.GuestPincodeFirstUsed,
  ) : TraitEvent<ExtendedDoorLockTrait.GuestPincodeFirstUsed>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedDoorLockTrait.GuestPincodeFirstUsed.eventId) {
    /**
     * Uses event tag 2 and the GuestPincodeFirstUsed payload object. Its id also keys this factory
     * in the companion's event map.
     */
    public companion object :
      com.google.home.EventFactory<GuestPincodeFirstUsedEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedDoorLockTrait.GuestPincodeFirstUsed.eventId, "GuestPincodeFirstUsed", fieldlessAdapter(ExtendedDoorLockTrait.GuestPincodeFirstUsed), GuestPincodeFirstUsedEventFactory::invoke)
      )
  }

  /** The IncorrectPincodeUsed event. */
  public class IncorrectPincodeUsedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedDoorLockTrait.IncorrectPincodeUsed,
  ) : TraitEvent<ExtendedDoorLockTrait.IncorrectPincodeUsed>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedDoorLockTrait.IncorrectPincodeUsed.eventId) {
    /**
     * Uses event tag 3 with the IncorrectPincodeUsed payload object. The name string is passed
     * separately from the id, so the two must name the same event.
     */
    public companion object :
      com.google.home.EventFactory<IncorrectPincodeUsedEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedDoorLockTrait.IncorrectPincodeUsed.eventId, "IncorrectPincodeUsed", fieldlessAdapter(ExtendedDoorLockTrait.IncorrectPincodeUsed), IncorrectPincodeUsedEventFactory::invoke)
      )
  }

  /** The PrivacyModeStateChange event. */
  public class PrivacyModeStateChangeEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: ExtendedDoorLockTrait.PrivacyModeStateChange,
  ) : TraitEvent<ExtendedDoorLockTrait.PrivacyModeStateChange>(eventName, timestampMillis, eventImportance, eventNumber, payload, ExtendedDoorLockTrait.PrivacyModeStateChange.eventId) {
    /**
     * Uses event tag 4, the last of the five ids 0 through 4 registered in the companion's event
     * map.
     */
    public companion object :
      com.google.home.EventFactory<PrivacyModeStateChangeEvent>(
        com.google.home.matter.MatterEventFactory(ExtendedDoorLockTrait.PrivacyModeStateChange.eventId, "PrivacyModeStateChange", fieldlessAdapter(ExtendedDoorLockTrait.PrivacyModeStateChange), PrivacyModeStateChangeEventFactory::invoke)
      )
  }

  /**
   * The event map has one entry per nested event class, keyed by eventId.toString(). Adding an
   * event needs a payload object, an event class and an entry in this map.
   */
  public companion object :
    TraitFactory<ExtendedDoorLock>(
      MatterTraitFactory(
        ExtendedDoorLockTrait.id,
        ExtendedDoorLockTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(),
        mapOf(),
        ExtendedDoorLockImplFactory::invoke,
        mapOf(ExtendedDoorLockTrait.LockStateChange.eventId.toString() to ExtendedDoorLock.LockStateChangeEvent, ExtendedDoorLockTrait.PincodeChanged.eventId.toString() to ExtendedDoorLock.PincodeChangedEvent, ExtendedDoorLockTrait.GuestPincodeFirstUsed.eventId.toString() to ExtendedDoorLock.GuestPincodeFirstUsedEvent, ExtendedDoorLockTrait.IncorrectPincodeUsed.eventId.toString() to ExtendedDoorLock.IncorrectPincodeUsedEvent, ExtendedDoorLockTrait.PrivacyModeStateChange.eventId.toString() to ExtendedDoorLock.PrivacyModeStateChangeEvent),
        mapOf(),
      )
    ) {
    /**
     * Gives the factory a fixed, readable name.
     */
    override fun toString(): String = "ExtendedDoorLock"

    /**
     * Finds the entry whose tag equals tagId, or returns null. For example, 0xFFFC returns
     * featureMap.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the enum constant name, so "featureMap" matches but "FeatureMap" does not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * This extension works on any expression typed as this trait or a subtype. fieldSelect builds
     * an expression that reads featureMap and may throw HomeException.
     */
    public val TypedExpression<out ExtendedDoorLock>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    /**
     * The same kind of selector for clusterRevision, typed UShort to match the attribute.
     */
    public val TypedExpression<out ExtendedDoorLock>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
