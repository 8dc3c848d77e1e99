/*
 * Declares the LockUnlock trait as a Matter trait whose state is the LockUnlockTrait attribute
 * struct, along with three event types whose payloads have no fields. The Attribute enum supplies
 * field metadata and a struct descriptor that rebuilds AttributesImpl from a field map. The
 * companion registers the cluster id, the attribute adapter, that descriptor, an implementation
 * constructor and the three event factories keyed by event id string, with empty command maps.
 * Companion extensions let automation expressions select featureMap and clusterRevision.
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

/** The LockUnlock trait of a device: its cluster attributes. */
public interface LockUnlock : LockUnlockTrait.Attributes, MatterTrait {
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    /**
     * Tags 0xFFF8u to 0xFFFDu equal the decimal values 65528u to 65533u that
     * LockUnlockTrait.Attributes reads and writes. 0xFFFAu has no entry.
     */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    /**
     * featureMap is a plain UInt here, matching the UInt property in LockUnlockTrait rather than a
     * bitmap type.
     */
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Holds all five entries, which the struct descriptor exposes as its fields.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Precondition: fields must hold a non-null value of the listed type under every one of
          // the five entries, because each value is cast directly with no default.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            LockUnlockTrait.AttributesImpl(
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
   * Every LockUnlock resolves its factory to the shared companion below.
   */
  override val factory: TraitFactory<LockUnlock>
    get() = Companion

  /** The LockFollowUp event. */
  public class LockFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: LockUnlockTrait.LockFollowUp,
  ) : TraitEvent<LockUnlockTrait.LockFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, LockUnlockTrait.LockFollowUp.eventId) {
    /**
     * Decodes this event through a fieldless adapter over LockFollowUp, so no payload field is
     * read.
     */
    public companion object :
      com.google.home.EventFactory<LockFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(LockUnlockTrait.LockFollowUp.eventId, "LockFollowUp", fieldlessAdapter(LockUnlockTrait.LockFollowUp), LockFollowUpEventConstructor::invoke)
      )
  }

  /** The UnlockFollowUp event. */
  public class UnlockFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: LockUnlockTrait.UnlockFollowUp,
  ) : TraitEvent<LockUnlockTrait.UnlockFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, LockUnlockTrait.UnlockFollowUp.eventId) {
    /**
     * Built the same way as LockFollowUpEvent, with the UnlockFollowUp id and payload object.
     */
    public companion object :
      com.google.home.EventFactory<UnlockFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(LockUnlockTrait.UnlockFollowUp.eventId, "UnlockFollowUp", fieldlessAdapter(LockUnlockTrait.UnlockFollowUp), UnlockFollowUpEventFactory::invoke)
      )
  }

  /** The LockUnlockErrorFollowUp event. */
  public class LockUnlockErrorFollowUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: com.google.home.EventImportance,
    eventNumber: ULong,
    payload: LockUnlockTrait.LockUnlockErrorFollowUp,
  ) : TraitEvent<LockUnlockTrait.LockUnlockErrorFollowUp>(eventName, timestampMillis, eventImportance, eventNumber, payload, LockUnlockTrait.LockUnlockErrorFollowUp.eventId) {
    /**
     * Built the same way again, with the LockUnlockErrorFollowUp id and payload object.
     */
    public companion object :
      com.google.home.EventFactory<LockUnlockErrorFollowUpEvent>(
        com.google.home.matter.MatterEventFactory(LockUnlockTrait.LockUnlockErrorFollowUp.eventId, "LockUnlockErrorFollowUp", fieldlessAdapter(LockUnlockTrait.LockUnlockErrorFollowUp), LockUnlockErrorFollowUpEventFactory::invoke)
      )
  }

  /**
   * Pairs LockUnlockTrait.id with the attribute adapter and struct descriptor. It maps each event
   * id string to its event factory, so an incoming event's id string selects the factory that
   * builds it. No command is registered.
   */
  public companion object :
    TraitFactory<LockUnlock>(
      MatterTraitFactory(
        LockUnlockTrait.id,
        LockUnlockTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(),
        mapOf(),
        LockUnlockImplConstructor,
        mapOf(LockUnlockTrait.LockFollowUp.eventId.toString() to LockUnlock.LockFollowUpEvent, LockUnlockTrait.UnlockFollowUp.eventId.toString() to LockUnlock.UnlockFollowUpEvent, LockUnlockTrait.LockUnlockErrorFollowUp.eventId.toString() to LockUnlock.LockUnlockErrorFollowUpEvent),
        mapOf(),
      )
    ) {
    /**
     * Returns a fixed name that does not depend on any instance.
     */
    override fun toString(): String = "LockUnlock"

    /**
     * Searches the five entries by tag; for example, 0xFFFCu yields featureMap, and unknown tags
     * yield null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName for every entry.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Lets an automation expression over a LockUnlock select featureMap through its Attribute
     * entry. Only featureMap and clusterRevision have such selectors here.
     */
    public val TypedExpression<out LockUnlock>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out LockUnlock>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
